// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	public final List<PotionEffect> effects = new ArrayList<>();
	public String kickReason;

	public Player(String... permissions) {
		for (String permission : permissions) {
			this.permissions.add(permission.toLowerCase());
		}
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name.toLowerCase());
	}

	/**
	 * Only records the reason here; Bukkit also disconnects the player.
	 */
	public void kickPlayer(String reason) {
		kickReason = reason;
		System.out.println("Kicked: " + reason);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
		System.out.println("Effect: " + effect);
	}
}
