// Example: plays the server's part for plugin jars.
import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

import com.massivecraft.factions.entity.BoardColl;

public class Example {
	public static void main(String[] jars) {
		Server server = new Server();
		for (String jar : jars) server.load(new File(jar));
		Player player = new Player(new Location(new World(), 8, 64, 8));
		server.players.add(player);
		BoardColl.get().claim(player.getLocation(), "Knights");
		server.runTicks(6000);
		player.hand = new ItemStack(Material.ENDER_PEARL);
		server.callEvent(new PlayerInteractEvent(player));
		server.callEvent(new ProjectileLaunchEvent(new Entity(player.getLocation(), player)));
		player.hand = new ItemStack(Material.GOLDEN_APPLE);
		server.callEvent(new PlayerItemConsumeEvent(player));
	}
}
