// Stand-in for Bukkit's Player: an online player of the stand-in server.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, List<String> permissions) {
		super(name, permissions);
	}

	public void chat(String text) {
		if (text.startsWith("/")) {
			Bukkit.getServer().dispatchCommand(this, text.substring(1));
		} else {
			Bukkit.getServer().broadcastMessage("<" + name + "> " + text);
		}
	}
}
