// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity {
	public List<String> seen = new ArrayList<>();
	public List<String> permissions = new ArrayList<>();
	public ItemStack helmet, hand;

	public Player(Location location) { super(location, null); }

	void see(String what) {
		seen.add(what = "[" + Bukkit.getServer().tick + "] " + what);
		System.out.println(what);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) { see("sound " + sound + " " + volume + " " + pitch); }
	public void playEffect(EntityEffect effect) { see("effect " + effect); }
	public void addPotionEffect(PotionEffect effect) { see("potion " + effect.type() + " " + effect.duration() + " " + effect.amplifier()); }
	public void sendMessage(String message) { see("message " + message); }
	/**
	 * Gives the player itself, not a Bukkit PlayerInventory.
	 */
	public Player getInventory() { return this; }
	public ItemStack getHelmet() { return helmet; }

	/**
	 * Null throws here; Bukkit takes null to empty the slot.
	 */
	public void setHelmet(ItemStack item) {
		helmet = item;
		see("helmet " + item.getType());
	}

	public ItemStack getItemInHand() { return hand; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
