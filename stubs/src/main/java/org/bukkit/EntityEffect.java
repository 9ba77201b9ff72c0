// Bukkit stand-in.
package org.bukkit;

public enum EntityEffect { HURT }
