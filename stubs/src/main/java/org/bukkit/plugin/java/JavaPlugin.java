// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Server server;
	public File configFile;
	public Map<String, Object> config, defaults;
	boolean copyDefaults;

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }
	/**
	 * Gives the plugin itself, not a FileConfiguration.
	 */
	public JavaPlugin getConfig() { return this; }
	public JavaPlugin options() { return this; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

	public List<String> getStringList(String path) {
		// A non-list value throws; Bukkit gives an empty list.
		return ((List<?>) config.getOrDefault(path, defaults.getOrDefault(path, List.of()))).stream().map(String::valueOf).toList();
	}

	public void saveConfig() {
		if (copyDefaults) defaults.forEach(config::putIfAbsent);
		configFile.getParentFile().mkdirs();
		try {
			Files.writeString(configFile.toPath(), new Yaml().dump(config));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
