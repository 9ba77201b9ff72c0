// Bukkit stand-in.
package org.bukkit;

/**
 * Only five of Bukkit's sounds exist here.
 */
public enum Sound { HORSE_DEATH, ENDERDRAGON_GROWL, ENDERMAN_SCREAM, GHAST_SCREAM, FIZZ }
