/*
 * Calls CommandEffects.onCommand directly with stub senders and checks what each command leaves on
 * the sender: potion effects, chat messages or a kick reason. The run helper makes a new plugin
 * for each call, uses the label as the command name and returns the sender so its recorded state
 * can be asserted. A stub Player holds only the permissions passed to its constructor, so new
 * Player() has none.
 */
package me.tormeTix.CommandEffects;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class CommandEffectsTest {

	private static <T extends CommandSender> T run(String label, T sender) {
		new CommandEffects().onCommand(sender, new Command(label), label, new String[0]);
		return sender;
	}

	@Test
	public void effectsNeedTheirPermission() {
		// Columns are label, required permission, expected PotionEffect text and the end of the
		// flavour message.
		String[][] table = {
			{"CEBlind", "CE.blind", "BLINDNESS, 200 ticks, amplifier 5", "blind?"},
			{"CEFish", "CE.fish", "WATER_BREATHING, 200 ticks, amplifier 5", "a fish?"},
			{"CEBat", "CE.bat", "NIGHT_VISION, 400 ticks, amplifier 5", "a bat?"},
			{"CEJaguar", "CE.jaguar", "SPEED, 200 ticks, amplifier 3", "a jaguar?"},
			{"CEKangaroo", "CE.kangaroo", "JUMP, 200 ticks, amplifier 5", "a kangaroo?"}};
		for (String[] row : table) {
			Player player = run(row[0], new Player(row[1]));
			// The brackets come from List.toString, so exactly one effect must have been added.
			assertEquals("[" + row[2] + "]", player.effects.toString());
			// Index 1: the flavour line is the second message sent.
			assertEquals(ChatColor.AQUA + "How does it feel being " + row[3], player.messages.get(1));
			Player denied = run(row[0], new Player());
			assertTrue(denied.effects.isEmpty());
			// The regex accepts the denial with or without a trailing "!" and requires it to be
			// the only message.
			assertTrue(denied.messages.toString().matches("\\[" + ChatColor.RED + "You do not have permissions!?]"));
		}
	}

	@Test
	public void kickNeedsItsPermission() {
		assertEquals(ChatColor.AQUA + "Why did you kick yourself?", run("CEkick", new Player("CE.kick")).kickReason);
		Player denied = run("CEkick", new Player());
		assertNull(denied.kickReason);
		assertEquals(ChatColor.RED + "You do not have permissions!", denied.messages.get(0));
	}

	@Test
	public void helpPage() {
		List<String> messages = run("CE", new Player()).messages;
		assertEquals(17, messages.size());
		assertEquals(ChatColor.LIGHT_PURPLE + "Command usage for CommandEffects v.1.8", messages.get(1));
	}

	@Test
	public void consoleIsRefused() {
		List<String> messages = new ArrayList<>();
		run("CEBat", (CommandSender) messages::add);
		assertEquals("[" + ChatColor.RED + "Only players can use this command!]", messages.toString());
	}

	@Test
	public void loadRegistersCommandsAndListener() {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		assertEquals(CommandEffects.class.getName(), description.get("main"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		// Each of the seven plugin.yml commands must answer a player with no permissions.
		assertEquals(7, commands.size());
		for (Object name : commands.keySet()) {
			assertFalse(run((String) name, new Player()).messages.isEmpty());
		}
		CommandEffects plugin = new CommandEffects();
		plugin.onEnable();
		// onEnable must register the plugin itself as the event listener.
		assertTrue(Bukkit.getPluginManager().listeners.contains(plugin));
	}
}
