/*
 * Bukkit plugin that turns chat commands into effects on the player who sends them: a self-kick,
 * several timed potion effects and a help listing. onEnable logs and registers the instance as an
 * event listener, and onDisable only logs. onCommand does the real work by comparing the typed
 * label against each command name in turn. Each action needs its own permission node, but the help
 * listing needs none.
 */
package me.tormeTix.CommandEffects;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandEffects extends JavaPlugin implements Listener{

	
	
	/**
	 * Shared server logger named Minecraft, so the bracketed plugin tag in each message is written
	 * by hand.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static CommandEffects plugin;
	
	
	
	public void onDisable() {
		logger.info("[CommandEffects] Has been disabled!");
		
	}

	public void onEnable() {
		logger.info("[CommandEffects] Has been enabled!");
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	
	/**
	 * Labels are compared case-insensitively, so /cefish and /CEFish both match. Because
	 * commandLabel is the alias the sender typed, a command reached under any other alias matches
	 * no branch here.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// All commands act on the sender as a player
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		// The instanceof check above guarantees that this cast succeeds.
		Player player = (Player) sender;
		
		if (commandLabel.equalsIgnoreCase("CEkick")) {
			if (player.hasPermission("CE.kick")){
				// Kicking ends the player's session and shows this text on the disconnect screen.
				player.kickPlayer(ChatColor.AQUA + "Why did you kick yourself?");
			}else{
				player.sendMessage(ChatColor.RED + "You do not have permissions!");
			}
			// Each effect branch returns true whether or not permission was granted, so a denial
			// shows only the red message and not the usage text.
			return true;
		}
		if (commandLabel.equalsIgnoreCase("CEBlind")){
			if (player.hasPermission("CE.blind")){
				// Duration is in server ticks at 20 per second, so 200 ticks gives the 10 seconds
				// the help text promises. The amplifier is zero-based, so 5 means level 6.
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 5));
				player.sendMessage(ChatColor.RED + "-----------------------");
				player.sendMessage(ChatColor.AQUA + "How does it feel being blind?");
				player.sendMessage(ChatColor.RED + "-----------------------");
			}else{
				player.sendMessage(ChatColor.RED + "You do not have permissions!");
			}
			return true;
		}
		if (commandLabel.equalsIgnoreCase("CEFish")){
			if (player.hasPermission("CE.fish")){
				player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 200, 5));
				player.sendMessage(ChatColor.RED + "------------------------");
				player.sendMessage(ChatColor.AQUA + "How does it feel being a fish?");
				player.sendMessage(ChatColor.RED + "------------------------");
			}else{
				player.sendMessage(ChatColor.RED + "You do not have permissions!");
			}
			return true;
		}
		if (commandLabel.equalsIgnoreCase("CEBat")){
			if (player.hasPermission("CE.bat")){
				// 400 ticks is 20 seconds, matching the /CEBat line in the help listing.
				player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 400, 5));
				player.sendMessage(ChatColor.RED + "-----------------------");
				player.sendMessage(ChatColor.AQUA + "How does it feel being a bat?");
				player.sendMessage(ChatColor.RED + "-----------------------");
			}else{
				player.sendMessage(ChatColor.RED + "You do not have permissions!");
			}
			return true;
		}
		if (commandLabel.equalsIgnoreCase("CEJaguar")){
			if (player.hasPermission("Ce.jaguar")){
				// Amplifier 3 gives Speed level 4, a lower level than the other effects use.
				player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 3));
				player.sendMessage(ChatColor.RED + "---------------------------");
				player.sendMessage(ChatColor.AQUA + "How does it feel being a jaguar?");
				player.sendMessage(ChatColor.RED + "---------------------------");
			}else{
				player.sendMessage(ChatColor.RED + "You do not have permissions!");
			}
			return true;
		}		
		if (commandLabel.equalsIgnoreCase("CEKangaroo")){
			if (player.hasPermission("CE.kangaroo")){
				player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 200, 5));
				player.sendMessage(ChatColor.RED + "----------------------------");
				player.sendMessage(ChatColor.AQUA + "How does it feel being a kangaroo?");
				player.sendMessage(ChatColor.RED + "----------------------------");
			}else{
				player.sendMessage(ChatColor.RED + "You do not have permissions");
			}
			return true;
		}
		// The listing goes only to the sender, and the empty coloured strings act as spacer lines
		// between entries.
		if(commandLabel.equalsIgnoreCase("CE")){
			player.sendMessage(ChatColor.AQUA + "------------------------------");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "Command usage for CommandEffects v.1.8");
			player.sendMessage(ChatColor.AQUA + "");
			player.sendMessage(ChatColor.RED + "/CEKick " + ChatColor.YELLOW + "- Kick yourself out of the game!");
			player.sendMessage(ChatColor.RED + "");
			player.sendMessage(ChatColor.RED + "/CEBlind " + ChatColor.YELLOW + "- Gives you blindness for 10 seconds!");
			player.sendMessage(ChatColor.RED + "");
			player.sendMessage(ChatColor.RED + "/CEFish " + ChatColor.YELLOW + "- Gives you water breathing for 10 seconds!");
			player.sendMessage(ChatColor.RED + "");
			player.sendMessage(ChatColor.RED + "/CEBat " + ChatColor.YELLOW + "- Gives you night vision for 20 seconds");
			player.sendMessage(ChatColor.RED + "");
			player.sendMessage(ChatColor.RED + "/CEJaguar " + ChatColor.YELLOW + "- Gives you speed for 10 seconds!");
			player.sendMessage(ChatColor.RED + "");
			player.sendMessage(ChatColor.RED + "/CEKangaroo " + ChatColor.YELLOW + "- Gives you jump for 10 seconds!");
			player.sendMessage(ChatColor.RED + "");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "Plugin coded by SampleAuthor!");
			player.sendMessage(ChatColor.AQUA + "------------------------------");
		}
		// Reached by the CE listing and by any label that no branch matched. A false result tells
		// Bukkit to send the command's usage text from the plugin description.
		return false;
		
	}
	
}
