// Factions stand-in.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Location;

import com.massivecraft.massivecore.ps.PS;

public class BoardColl {
	static final BoardColl board = new BoardColl();
	Map<PS, String> claims = new HashMap<>();

	public static BoardColl get() { return board; }
	public void claim(Location location, String faction) { claims.put(PS.valueOf(location), faction); }
	public Faction getFactionAt(PS ps) { return new Faction(claims.getOrDefault(ps, ChatColor.DARK_GREEN + "Wilderness")); }
}
