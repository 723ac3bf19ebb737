// Stand-in for Bukkit's Command: a command of plugin.yml, its usage and its executor.
package org.bukkit.command;

public class Command {
	public String usage;
	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
