// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	Location location;
	Object shooter;

	public Entity(Location location, Object shooter) { this.location = location; this.shooter = shooter; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.world(); }
	/**
	 * Typed as plain Object here; Bukkit's Projectile returns a ProjectileSource.
	 */
	public Object getShooter() { return shooter; }
	public void remove() { getWorld().entities.remove(this); }
}
