/*
 * Runs the stub server in process on the built plugin classes, feeding lines through System.in and
 * comparing what reaches System.out. Each run starts Server.main afresh with Bob, who holds no
 * permission, and Al, who holds ultimatesudo.sudo. A line "Name> text" is that player's chat;
 * other lines are console commands, and the console passes every permission check.
 */
package fr.norlera.ultimatesudo;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	static final String NO = "[to Bob] §cNo permission\n", NOT_FOUND = "§cError : Player not found !\n";
	static final String SAID = "<Bob> a/b \n[to Bob] <Bob> a/b \n[to Al] <Bob> a/b \n§aMessage sent\n";

	String run(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[] { "target/classes", "Bob", "Al=ultimatesudo.sudo" });
		return out.toString("UTF-8");
	}

	@Test
	public void startWritesConfigOnlyWhenMissing() throws Exception {
		Path config = Paths.get("plugins/UltimateSudo/config.yml");
		Files.deleteIfExists(config);
		run("");
		assertTrue(Files.exists(config));
		// Bob's reply must come from this edited file, so the second start must not overwrite it.
		Files.write(config, "nopermission: {send: '&cEdited'}".getBytes());
		String out = run("Bob> /send Al hi");
		Files.delete(config);
		assertEquals("[to Bob] §cEdited\n", out);
	}

	@Test
	public void ultimatesudoShowsHelpOrNoPermission() throws Exception {
		String out = run("us\nBob> /ultimatesudo");
		assertTrue(out.startsWith("§eUltimate§9Sudo §f> Help\n§f/ultimatesudo > Help\n"));
		assertTrue(out.endsWith("Help\n" + NO));
	}

	@Test
	public void sudo() throws Exception {
		// Al holds the sudo node, so only Bob's own /us is refused.
		assertEquals(NO + "§aCommand run\n" + NO + "[to Al] §aCommand run\n" + NOT_FOUND + "§cUsage : /sudo <Player> <Command>\n" + NO,
				run("sudo Bob us\nAl> /sudo Bob /us\nsudo Eve us\nsudo Bob\nBob> /sudo Bob us"));
	}

	@Test
	public void send() throws Exception {
		// Chat reaches the console first, then Bob and Al in start-up order.
		assertEquals(SAID + NOT_FOUND + "§cUsage : /send <Player> <Message>\n" + NO,
				run("send Bob a/b\nsend Eve hi\nsend Bob\nBob> /send Bob hi"));
	}

	@Test
	public void console() throws Exception {
		assertEquals(SAID + "§aConsole ran it\n§cUsage : /console <Command>\n" + NO,
				run("console /send Bob a/b\nconsole\nBob> /console us"));
	}
}
