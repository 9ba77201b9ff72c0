// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemConsumeEvent extends PlayerEvent {
	/**
	 * Takes only the player; Bukkit's also takes the consumed item.
	 */
	public PlayerItemConsumeEvent(Player player) { super(player); }
}
