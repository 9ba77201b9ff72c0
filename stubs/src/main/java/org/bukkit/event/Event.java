// Bukkit stand-in.
package org.bukkit.event;

public class Event {
	boolean cancelled;

	/**
	 * Every event here is cancellable, unlike Bukkit.
	 */
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
