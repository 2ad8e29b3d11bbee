// Stand-in for the Bukkit API.
package org.bukkit.command;

/**
 * Concrete here, while Bukkit's Command is abstract.
 */
public class Command {
	public final String name;

	public Command(String name) {
		this.name = name;
	}
}
