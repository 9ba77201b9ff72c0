/*
 * Loads the plugin into the stub Server with the player's chunk claimed by a faction. It then
 * fires interact, launch and consume events and checks which are cancelled and which message the
 * player sees. The enable test also checks the config.yml the plugin writes and rereads.
 */
package me.daldeDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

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
import org.junit.Test;

import com.massivecraft.factions.entity.BoardColl;

public class MainClassTest {
	static final List<String> REFUSED = List.of("[0] message \u00a7cYou can't use this item in faction territory");
	Server server = new Server();
	Player player = new Player(new Location(new World(), 8, 64, 8));
	/**
	 * Server.load puts a plugin's config at target/<plugin name>/config.yml, beside
	 * target/classes.
	 */
	File config = new File("target/002_daldeDex/config.yml");
	MainClass plugin = load();

	MainClass load() {
		// The claim goes in before loading and lands in a static board shared by every test;
		// deleting config makes enable start from the jar defaults.
		BoardColl.get().claim(player.getLocation(), "Knights");
		config.delete();
		return (MainClass) server.load(new File("target/classes"));
	}

	@Test
	public void enableSavesTheDefaultsAndStopsAtABadEntry() throws Exception {
		assertEquals(List.of(new ItemStack(Material.ENDER_PEARL), new ItemStack(Material.GOLDEN_APPLE)), plugin.list);
		assertEquals("ItemIDList: ['368', '322']\n", Files.readString(config.toPath()));
		// The reload keeps only 368: reading stops at the first entry that is not a number, so the
		// 322 after it is dropped.
		Files.writeString(config.toPath(), "ItemIDList: [368, pearl, 322]");
		assertEquals(List.of(new ItemStack(Material.ENDER_PEARL)), ((MainClass) server.load(new File("target/classes"))).list);
	}

	boolean use(Player user, Material held) {
		user.hand = held == null ? null : new ItemStack(held);
		return server.callEvent(new PlayerInteractEvent(user)).isCancelled();
	}

	@Test
	public void usingAListedItemOnClaimedLandIsCancelled() {
		assertTrue(use(player, Material.ENDER_PEARL));
		// x=16 lies in chunk 1 (16 >> 4) while the claim covers chunk 0 (8 >> 4), so the same
		// pearl is allowed there.
		assertFalse(use(new Player(new Location(player.getWorld(), 16, 64, 8)), Material.ENDER_PEARL));
		assertFalse(use(player, null));
		assertFalse(use(player, Material.PUMPKIN));
		player.permissions.add("AntiItemFactions.OP");
		assertFalse(use(player, Material.ENDER_PEARL));
		assertEquals(REFUSED, player.seen);
	}

	@Test
	public void launchingWhileHoldingAListedItemIsCancelledAndGivesItBack() {
		ProjectileLaunchEvent launch = new ProjectileLaunchEvent(new Entity(player.getLocation(), player));
		player.hand = new ItemStack(Material.ENDER_PEARL);
		assertTrue(server.callEvent(launch).isCancelled());
		// The cancelled throw returns its pearl, which raises the held stack from 1 to 2.
		assertEquals(2, player.hand.getAmount());
		assertEquals(REFUSED, player.seen);
		plugin.list.add(player.hand = new ItemStack(Material.BOW));
		// This reuses the already cancelled event, and the listed bow's amount stays 1.
		server.callEvent(launch);
		assertEquals(1, player.hand.getAmount());
	}

	@Test
	public void eatingAListedItemOnClaimedLandIsCancelled() {
		player.hand = new ItemStack(Material.GOLDEN_APPLE);
		assertTrue(server.callEvent(new PlayerItemConsumeEvent(player)).isCancelled());
		assertEquals(REFUSED, player.seen);
	}
}
