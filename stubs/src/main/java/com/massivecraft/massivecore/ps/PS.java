// MassiveCore stand-in.
package com.massivecraft.massivecore.ps;

import org.bukkit.Location;
import org.bukkit.World;

public record PS(World world, int chunkX, int chunkZ) {
	/**
	 * Keeps only the world and chunk coordinates, so every location in one chunk gives an equal
	 * PS; MassiveCore's PS also keeps exact coordinates.
	 */
	public static PS valueOf(Location location) { return new PS(location.world(), (int) Math.floor(location.x()) >> 4, (int) Math.floor(location.z()) >> 4); }
}
