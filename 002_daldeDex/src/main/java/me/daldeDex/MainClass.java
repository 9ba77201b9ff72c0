/*
 * Blocks items listed by numeric ID in the config from being used on faction-claimed land.
 * onEnable builds the shared list of blocked stacks. Each event handler then looks up the faction
 * at a location and skips wilderness land and players with the AntiItemFactions.OP permission.
 * Otherwise it cancels the event and warns the player when the item's type is in the list.
 */
package me.daldeDex;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin implements Listener {
	/**
	 * Each entry is a stack built from a bare Material, and the handlers build their probe stacks
	 * the same way, so contains matches on item type alone.
	 */
	List<ItemStack> list = new ArrayList<>();

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		loadConfiguration();
		List<String> ItemList = getConfig().getStringList("ItemIDList");
		for (String s : ItemList) {
			// A non-numeric entry throws NumberFormatException here and stops enabling; IDs with
			// no Material are skipped.
			Material material = Material.getMaterial(Integer.parseInt(s));
			if (material != null) list.add(new ItemStack(material));
		}
	}

	public void onDisable() {
	}

	public void loadConfiguration() {
		// Merges config defaults into the saved file, so ItemIDList is present when onEnable reads
		// it.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Faction faction = BoardColl.get().getFactionAt(PS.valueOf(e.getPlayer().getLocation()));
		// The name is matched case-insensitively against the dark-green colour code followed by
		// Wilderness.
		if ((faction != null) && (!faction.getName().equalsIgnoreCase(ChatColor.DARK_GREEN + "Wilderness"))
				&& (!e.getPlayer().hasPermission("AntiItemFactions.OP"))) {
			// Interactions with an empty hand carry no item and are never blocked.
			if (e.getItem() != null && list.contains(new ItemStack(e.getItem().getType()))) {
				e.setCancelled(true);
				e.getPlayer().sendMessage(ChatColor.RED + "You can't use this item in faction territory");
			}
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onLaunch(ProjectileLaunchEvent e) {
		if (e.getEntity().getShooter() instanceof Player) {
			Player p = (Player) e.getEntity().getShooter();
			// Territory is taken from the projectile's position, not the shooter's.
			Faction faction = BoardColl.get().getFactionAt(PS.valueOf(e.getEntity().getLocation()));
			if ((faction != null) && (!faction.getName().equalsIgnoreCase(ChatColor.DARK_GREEN + "Wilderness"))
					&& (!p.hasPermission("AntiItemFactions.OP"))) {
				if (list.contains(new ItemStack(p.getItemInHand().getType()))) {
					e.setCancelled(true);
					// give back the item used up by the launch
					if (p.getItemInHand().getType() != Material.BOW) p.getItemInHand().setAmount(p.getItemInHand().getAmount() + 1);
					p.sendMessage(ChatColor.RED + "You can't use this item in faction territory");
				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onEat(PlayerItemConsumeEvent e) {
		Player p = e.getPlayer();
		Faction faction = BoardColl.get().getFactionAt(PS.valueOf(p.getLocation()));
		if ((faction != null) && (!faction.getName().equalsIgnoreCase(ChatColor.DARK_GREEN + "Wilderness"))
				&& (!p.hasPermission("AntiItemFactions.OP"))) {
			if (list.contains(new ItemStack(e.getItem().getType()))) {
				e.setCancelled(true);
				p.sendMessage(ChatColor.RED + "You can't use this item in faction territory");
			}
		}
	}

}
