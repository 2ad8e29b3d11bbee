// Stand-in for the Minecraft server: loads the plugin that plugin.yml names and runs typed commands.
package org.bukkit.craftbukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		Map<String, ?> commands = (Map<String, ?>) description.get("commands");
		Player player = new Player(args);
		CommandSender console = System.out::println;
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			CommandSender sender = line.startsWith("/") ? player : console;
			String[] words = line.replaceFirst("^/", "").split(" +");
			String name = commands.keySet().stream().filter(words[0]::equalsIgnoreCase).findFirst().orElse(null);
			if (name == null) {
				sender.sendMessage("Unknown command");
			} else {
				// The boolean from onCommand is dropped here, unlike Bukkit, which sends the
				// plugin.yml usage text when it is false.
				plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
