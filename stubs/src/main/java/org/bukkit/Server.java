// Stand-in for a Minecraft server running one plug-in; the README tells how to start it.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	Map<String, Player> players = new LinkedHashMap<>();
	Map<String, Command> commands = new HashMap<>();
	CommandSender console = new CommandSender(null, null);

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		for (int i = 1; i < args.length; i++) {
			String[] player = args[i].split("=");
			server.players.put(player[0], new Player(player[0], Arrays.asList(player.length > 1 ? player[1].split(",") : new String[0])));
		}
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Map<String, Object>> commands = (Map) description.get("commands");
		for (String name : commands.keySet()) {
			Map<String, Object> options = commands.get(name) == null ? new HashMap<>() : commands.get(name);
			Command command = new Command();
			command.usage = options.getOrDefault("usage", "/" + name).toString();
			server.commands.put(name.toLowerCase(), command);
			for (Object alias : (List<?>) options.getOrDefault("aliases", new ArrayList<>())) {
				server.commands.put(alias.toString().toLowerCase(), command);
			}
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.server = server;
		plugin.commands = server.commands;
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] chat = line.split("> ", 2);
			Player player = chat.length > 1 ? server.getPlayer(chat[0]) : null;
			if (player != null) {
				player.chat(chat[1]);
			} else {
				server.dispatchCommand(server.console, line);
			}
		}
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		// Returns a fresh manager on each call, unlike Bukkit, which gives the server's single
		// manager.
		return new PluginManager();
	}

	public void broadcastMessage(String message) {
		console.sendMessage(message);
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0].toLowerCase().replaceFirst("^.*:", ""));
		if (command == null) {
			sender.sendMessage("Unknown command: " + line);
		} else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Prints usage exactly as written, unlike Bukkit, which replaces <command> with the
			// label.
			sender.sendMessage(command.usage);
		}
		return command != null;
	}
}
