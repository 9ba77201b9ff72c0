// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerEvent extends Event {
	Player player;

	public PlayerEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	/**
	 * Reads the player's hand when called, not when the event was made, unlike Bukkit's events,
	 * which keep their own item.
	 */
	public ItemStack getItem() { return player.getItemInHand(); }
}
