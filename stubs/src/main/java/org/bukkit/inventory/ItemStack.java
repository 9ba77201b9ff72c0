// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	Material type;
	int amount = 1;

	public ItemStack(Material type) { this.type = type; }
	public ItemStack(ItemStack item) { this(item.type); amount = item.amount; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	/**
	 * Compares type and amount; Bukkit also compares meta.
	 */
	public boolean equals(Object other) { return other instanceof ItemStack item && item.type == type && item.amount == amount; }
}
