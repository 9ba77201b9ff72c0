/*
 * Runs a repeating timer that, on some draws of a random number, applies one scare effect to every
 * online player: sounds, blindness, lightning visuals, a brief pumpkin helmet, short-lived bats or
 * a fake join message. Several effects schedule follow-up tasks on the same synchronous scheduler
 * to undo or repeat themselves. Those tasks capture the player and run on the main thread after a
 * fixed tick delay.
 */
package me.daldeDex;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.EntityEffect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MainClass extends JavaPlugin implements Listener
{
	/**
	 * Starts the timer with no initial delay and a 100-tick period, which at the standard 20 ticks
	 * per second is one draw every 5 seconds.
	 */
	@Override
	public void onEnable() 
	{
		// Register Events
		this.getServer().getPluginManager().registerEvents(this, this);
		// Register Events
		this.getServer().getPluginManager().registerEvents(this, this);
		
		// Timer
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() 
		{
            @Override
            public void run() 
            {
            	// Setting Variables
            	List<Player> players = (List<Player>)Bukkit.getOnlinePlayers();
            	Random random = new Random();
            	// nextInt(50) yields 0 to 49, but only 0 to 7 match a case, so each run has an 8
            	// in 50 (16%) chance of firing an effect, and the other 42 values do nothing.
            	int randomint = random.nextInt(50);
            	
            	// Effects
            	switch(randomint)
            	{
            	case 0: 
            		for(Player player : players) SchedulePumpkinHead(player); break;
            	case 1: 
            		for(Player player : players) Blindscare(player); break;
            	case 2:
            		for(Player player : players) BATS(player); break;
            	case 3:
            		for(Player player : players) 
            		{
            			player.playSound(player.getLocation(), Sound.HORSE_DEATH, 1.0F, 2.0F);
            			player.playEffect(EntityEffect.HURT);
            		}
            		break;
            	case 4:
            		for(Player player : players) 
            		{
            			player.playSound(player.getLocation(), Sound.ENDERDRAGON_GROWL, 1.0F, 0.5F);
            			// Durations are in ticks, so 40 is two seconds, and amplifier 0 is effect
            			// level I.
            			player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 0));
            		}
            		break;
            	case 5:
            		for(Player player : players) 
            		{
            			player.playSound(player.getLocation(), Sound.ENDERMAN_SCREAM, 1.0F, 0.5F);
            			player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 0));
            		}
            		break;
            	case 6:
            		for(Player player : players) 
            		{
            			player.playSound(player.getLocation(), Sound.GHAST_SCREAM, 2.0F, 0.5F);
            			player.getWorld().strikeLightningEffect(player.getLocation());
            			// This blindness lasts 20 ticks, one second, half as long as in cases 4
            			// and 5.
            			player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 0));
            		}
            		break;
            	case 7:
            		for(Player player : players) 
            			player.sendMessage(ChatColor.YELLOW + "Herobrine joined the game");
            		break;
            	}
            }
        }, 0L, 100L);
	}
	
	@Override
	public void onDisable() 
	{
		
	}
	
	public void loadConfiguration()
	{
		
	}
	
	/**
	 * The current helmet is read before the swap so that the delayed task can put it back 10
	 * ticks, half a second, later.
	 */
	public void SchedulePumpkinHead(Player player)
	{
		ItemStack previousHelmet = player.getInventory().getHelmet();
		
		player.getWorld().strikeLightningEffect(player.getLocation());
		player.getInventory().setHelmet(new ItemStack(Material.PUMPKIN));
		
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() 
		{
            @Override
            public void run() 
            {
            	// A null slot means no helmet was worn, so the slot is cleared with air rather
            	// than copied.
            	if(previousHelmet != null) player.getInventory().setHelmet(new ItemStack(previousHelmet));
            	else player.getInventory().setHelmet(new ItemStack(Material.AIR));
            }
		}, 10L);
	}
	
	/**
	 * Blindness flickers. It runs for ticks 0 to 25 and is applied again at tick 10 for 25 ticks,
	 * so sight returns near tick 35. It is then applied a third time at tick 40 for 30 ticks.
	 * Nausea at level II runs for the whole 100 ticks.
	 */
	public void Blindscare(Player player)
	{
		player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 25, 0));
		player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 1));
		
		player.playEffect(EntityEffect.HURT);
		player.playSound(player.getLocation(), Sound.GHAST_SCREAM, 2.0F, 3.0F);
		
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() 
		{
            @Override
            public void run() 
            {
            	player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 25, 0));
            }
		}, 10L);
		
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() 
		{
            @Override
            public void run() 
            {
            	player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 0));
            }
		}, 40L);
	}
	
	public void BATS(Player player) 
	{
		// The spawned bats are kept in this list so that the delayed task can remove exactly these
		// ten and no others.
		List<Entity> bats = new ArrayList<Entity>();
		player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 0));
		player.playSound(player.getLocation(), Sound.FIZZ, 1.0F, 1.0F);
		
		// Each bat spawns one block above the player's feet, all at the same spot.
		for(int i = 0; i < 10; i++)
			bats.add(player.getWorld().spawnEntity(player.getLocation().add(0, 1, 0), EntityType.BAT));
		
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() 
		{
            @Override
            public void run() 
            {
            	// Removal runs 60 ticks, three seconds, after the spawn.
            	for(Entity e : bats) e.remove();
            }
		}, 60L);
	}
}
