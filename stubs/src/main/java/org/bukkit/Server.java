// Bukkit stand-in: server, plugin manager, scheduler.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public List<Player> players = new ArrayList<>();
	public long tick;
	Map<Long, List<Runnable>> tasks = new HashMap<>();
	Map<Method, Listener> handlers = new HashMap<>();

	public Server() { Bukkit.server = this; }

	static Map<String, Object> read(URL url) throws IOException {
		Map<String, Object> map = url == null ? null : new Yaml().load(url.openStream());
		return map == null ? new HashMap<>() : map;
	}

	public JavaPlugin load(File file) {
		JavaPlugin plugin = null;
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
			Map<String, Object> description = read(loader.findResource("plugin.yml"));
			plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
			plugin.server = this;
			plugin.configFile = new File(file.getParentFile(), description.get("name") + "/config.yml");
			plugin.config = read(plugin.configFile.exists() ? plugin.configFile.toURI().toURL() : null);
			plugin.defaults = read(loader.findResource("config.yml"));
			plugin.onEnable();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return plugin;
	}

	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }

	/**
	 * Only public methods are found here; Bukkit also scans the listener's own non-public ones.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
	}

	/**
	 * Returns the event, whereas Bukkit's PluginManager.callEvent returns nothing, and handlers
	 * run in HashMap order with no priorities.
	 */
	public <T extends Event> T callEvent(T event) {
		for (Method method : handlers.keySet())
			try {
				if (method.getParameterTypes()[0].isInstance(event)) method.invoke(handlers.get(method), event);
			} catch (Exception e) {
				e.printStackTrace();
			}
		return event;
	}

	/**
	 * Returns no task id, unlike Bukkit's scheduler, which returns an int.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(tick + delay, at -> new ArrayList<>()).add(task);
	}

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		scheduleSyncDelayedTask(plugin, () -> {
			scheduleSyncRepeatingTask(plugin, task, period, period);
			task.run();
		}, delay);
	}

	public void runTicks(long ticks) {
		for (long end = tick + ticks; tick < end; tick++)
			for (List<Runnable> due; (due = tasks.remove(tick)) != null;)
				due.forEach(Runnable::run);
	}
}
