// Bukkit stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only five materials exist, so any other id gives null.
	 */
	AIR(0), PUMPKIN(86), GOLDEN_APPLE(322), ENDER_PEARL(368), BOW(261);

	int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id) return material;
		return null;
	}
}
