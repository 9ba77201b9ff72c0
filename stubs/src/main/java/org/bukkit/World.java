// Bukkit stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	public List<Entity> entities = new ArrayList<>();
	public List<Location> lightning = new ArrayList<>();

	public Entity spawnEntity(Location location, EntityType type) {
		// Any type spawns a plain Entity, unlike Bukkit.
		Entity entity = new Entity(location, null);
		entities.add(entity);
		return entity;
	}

	public void strikeLightningEffect(Location location) { lightning.add(location); }
}
