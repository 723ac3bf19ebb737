/*
 * Handles the plugin's four commands in one method, choosing a branch by the label once any plugin
 * prefix is removed. Each branch checks a permission node read from the config and validates its
 * arguments. It then prints help, makes an online player chat a line or run a command, or has the
 * console run a command. Success and refusal messages come from the config through Main.config,
 * while error and usage texts are fixed.
 */
package fr.norlera.ultimatesudo;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Executor implements CommandExecutor {
	private Main main;

	public Executor(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args) {
		// Drops a namespace prefix, so "ultimatesudo:sudo" becomes "sudo"; with no colon, indexOf
		// gives -1, so the whole label is kept.
		label = label.substring(label.indexOf(':') + 1);
		if (label.equalsIgnoreCase("ultimatesudo") || label.equalsIgnoreCase("us")) {
			if (sender.hasPermission(main.getConfig().getString("permissions.ultimatesudo"))) {
				sender.sendMessage("§eUltimate§9Sudo §f> Help");
				sender.sendMessage("§f/ultimatesudo > Help");
				sender.sendMessage("§f/sudo <Player> <Command> > Make player execute command");
				sender.sendMessage("§f/send <Player> <Message>) > Make player send message");
				sender.sendMessage("§f/console <Command> > Make console execute command");
				sender.sendMessage("Plugin made by SampleAuthor");
				sender.sendMessage("§eUltimate§9Sudo §f> Help");
			} else {
				sender.sendMessage(main.getConfig().getString("nopermission.ultimatesudo").replaceAll("&", "§"));
			}
		}
		if (label.equalsIgnoreCase("sudo")) {
			if (sender.hasPermission(main.getConfig().getString("permissions.sudo"))) {
				if (args.length >= 2) {
					if (Bukkit.getServer().getPlayer(args[0]) != null) {
						Player target = Bukkit.getServer().getPlayer(args[0]);
						// Both branches make the player run a command: "/sudo Steve spawn" chats
						// "/spawn ", and "/sudo Steve /spawn" chats the same line unchanged.
						if (args[1].startsWith("/")) {
							ArrayList<String> parts = new ArrayList<String>();
							for (int i = 1; i != args.length; i++) {
								parts.add(args[i]);
							}
							// Each word is followed by a space, so the chatted line always ends
							// with a trailing space.
							StringBuilder sb = new StringBuilder();
							for (String part : parts) {
								sb.append(part + " ");
							}
							target.chat(sb.toString());
							sender.sendMessage(main.config("donemessage.sudo"));
						} else {
							ArrayList<String> parts = new ArrayList<String>();
							for (int i = 1; i != args.length; i++) {
								parts.add(args[i]);
							}
							StringBuilder sb = new StringBuilder();
							for (String part : parts) {
								sb.append(part + " ");
							}
							// Prefix with a slash so the chat line runs as a command
							target.chat("/" + sb.toString());
							sender.sendMessage(main.config("donemessage.sudo"));
						}
					} else {
						sender.sendMessage("§cError : Player not found !");
					}
				} else {
					sender.sendMessage("§cUsage : /sudo <Player> <Command>");
				}
			} else {
				sender.sendMessage(main.config("nopermission.sudo"));
			}
		}
		if (label.equalsIgnoreCase("send")) {
			if (sender.hasPermission(main.getConfig().getString("permissions.send"))) {
				if (args.length >= 2) {
					if (Bukkit.getServer().getPlayer(args[0]) != null) {
						Player target = Bukkit.getServer().getPlayer(args[0]);
						StringBuilder sb = new StringBuilder();
						// Words from index 1 on become the message, so "/send Steve hello world"
						// makes Steve chat "hello world ".
						for (int i = 1; i != args.length; i++) {
							sb.append(args[i] + " ");
						}
						target.chat(sb.toString());
						sender.sendMessage(main.config("donemessage.send"));
					} else {
						sender.sendMessage("§cError : Player not found !");
					}
				} else {
					sender.sendMessage("§cUsage : /send <Player> <Message>");
				}
			} else {
				sender.sendMessage(main.config("nopermission.send"));
			}
		}
		if (label.equalsIgnoreCase("console")) {
			if (sender.hasPermission(main.getConfig().getString("permissions.console"))) {
				if (args.length >= 1) {
					StringBuilder sb = new StringBuilder();
					// Unlike sudo and send, joining starts at index 0, because there is no player
					// argument.
					for (int i = 0; i != args.length; i++) {
						sb.append(args[i] + " ");
					}
					// A leading slash is stripped, because the console sender takes commands without one.
					Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), sb.toString().replaceFirst("^/", ""));
					sender.sendMessage(main.config("donemessage.console"));
				} else {
					sender.sendMessage("§cUsage : /console <Command>");
				}
			} else {
				sender.sendMessage(main.config("nopermission.console"));
			}
		}
		// Returning true on every path stops Bukkit from also printing the plugin.yml usage text,
		// since each branch sends its own.
		return true;
	}
}
