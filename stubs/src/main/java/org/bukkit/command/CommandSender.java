// Stand-in for Bukkit's CommandSender: a player, or the console when it has no name.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
	protected String name;
	List<String> permissions;

	public CommandSender(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public boolean hasPermission(String node) {
		return name == null || permissions.contains(node);
	}

	public void sendMessage(String message) {
		System.out.println(name == null ? message : "[to " + name + "] " + message);
	}
}
