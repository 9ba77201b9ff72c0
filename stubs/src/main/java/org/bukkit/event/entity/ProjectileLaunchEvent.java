// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class ProjectileLaunchEvent extends Event {
	Entity projectile;

	public ProjectileLaunchEvent(Entity projectile) { this.projectile = projectile; }
	/**
	 * Gives a plain Entity, not a Bukkit Projectile.
	 */
	public Entity getEntity() { return projectile; }
}
