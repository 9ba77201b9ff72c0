/*
 * Loads the plugin from target/classes through the stub Server, advances time with runTicks and
 * checks the tick-stamped lines in player.seen plus the world's lightning and entity lists. server
 * is built first so Bukkit.getServer is set before load runs onEnable, and JUnit makes fresh
 * fields for every test.
 */
package me.daldeDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainClassTest {
	Server server = new Server();
	World world = new World();
	Player player = new Player(new Location(world, 0, 64, 0));
	MainClass plugin = (MainClass) server.load(new File("target/classes"));

	@Test
	public void everyKindOfScareReachesOnlinePlayers() {
		// Bukkit.getOnlinePlayers returns server.players, so scheduled scares can reach this
		// player only after it is added here.
		server.players.add(player);
		server.runTicks(100000);
		for (String scare : new String[] { "PUMPKIN", "3.0", "FIZZ", "HORSE", "DRAGON", "ENDERMAN", "20 0", "Herobrine" })
			assertTrue(scare, String.join("\n", player.seen).contains(scare));
	}

	@Test
	public void pumpkinHeadGivesAnEmptySlotBackAsAir() {
		plugin.SchedulePumpkinHead(player);
		// runTicks(11) runs ticks 0 to 10, which covers the helmet swap back at tick 10.
		server.runTicks(11);
		assertEquals(List.of(player.getLocation()), world.lightning);
		assertEquals(List.of("[0] helmet PUMPKIN", "[10] helmet AIR"), player.seen);
	}

	@Test
	public void blindScarePulsesBlindness() {
		plugin.Blindscare(player);
		server.runTicks(41);
		assertEquals(List.of("[0] potion BLINDNESS 25 0", "[0] potion CONFUSION 100 1", "[0] effect HURT", "[0] sound GHAST_SCREAM 2.0 3.0",
				"[10] potion BLINDNESS 25 0", "[40] potion BLINDNESS 30 0"), player.seen);
	}

	@Test
	public void onlyTheTenBatsAreRemovedAfterSixtyTicks() {
		world.entities.add(player);
		plugin.BATS(player);
		assertEquals(List.of("[0] potion BLINDNESS 40 0", "[0] sound FIZZ 1.0 1.0"), player.seen);
		// The player is entities[0], so index 10 is the tenth bat; it spawned one block above the
		// player's y of 64.
		assertEquals(new Location(world, 0, 65, 0), world.entities.get(10).getLocation());
		server.runTicks(61);
		assertEquals(List.of(player), world.entities);
	}
}
