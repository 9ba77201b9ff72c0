// Factions stand-in.
package com.massivecraft.factions.entity;

public record Faction(String name) {
	public String getName() { return name; }
}
