/*
 * Plugin entry point that gives each command its own Executor and turns config messages into
 * colour-coded text.
 */
package fr.norlera.ultimatesudo;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public String config(String key) {
		// Turns & colour codes into §, so "&cNo access" becomes "§cNo access".
		return getConfig().getString(key).replaceAll("&","§");
	}
	
	public void onEnable() {
		this.getCommand("sudo").setExecutor(new Executor(this));
		this.getCommand("send").setExecutor(new Executor(this));
		this.getCommand("console").setExecutor(new Executor(this));
		this.getCommand("ultimatesudo").setExecutor(new Executor(this));
		this.getServer().getPluginManager().registerEvents(new Events(), this);
		saveDefaultConfig();
	}
}
