/*
 * Runs the plug-in end to end through ConsoleServer: each test types console lines and checks the
 * printed text or the balances Money reports. Before every test, start removes the saved YAML
 * files, sends System.out into a buffer and boots a new server. It then writes a shop.yml with a
 * default shop and a vip shop, and joins bob and the operator op.
 */
package fr.garnorex;

import static org.junit.Assert.*;

import console.ConsoleServer;
import fr.garnorex.utils.Money;

import java.io.*;
import java.nio.file.*;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class ShopAndMoneyTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ConsoleServer server;

	@Before
	public void start() throws Exception {
		// Deleting the files makes each test start with no saved balances or config; a file that
		// is not there is simply left alone.
		for (String name : new String[] {"config", "money", "shop"})
			new File("plugins/ShopAndMoney/" + name + ".yml").delete();
		// Output is redirected before the server starts, so everything it prints lands in out.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new ConsoleServer();
		Files.write(Paths.get("plugins/ShopAndMoney/shop.yml"), Arrays.asList("default:",
				" item1: {nom: Diamant, prix: 10, commande: money add %player% 1}",
				"vip:", " item1: {nom: Or, commande: shop, player-sender: true}"));
		run("join bob", "join op op");
	}

	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines)
			server.run(line);
		return out.toString("UTF-8");
	}

	private void expect(String text, String... lines) throws Exception {
		assertTrue(run(lines).contains(text));
	}

	@Test
	public void loadKeepsAnExistingConfig() throws Exception {
		Files.write(Paths.get("plugins/ShopAndMoney/config.yml"), Arrays.asList("money-file: m.yml", "money-name: écus"));
		server = new ConsoleServer();
		// The new server has no players, so bob must join again before his command can be
		// resolved.
		expect("0 écus", "join bob", "cmd bob money");
	}

	@Test
	public void joinOpensAnAccountOnce() throws Exception {
		assertEquals("{bob: 0, op: 0}\n", new String(Files.readAllBytes(Paths.get("plugins/ShopAndMoney/money.yml"))));
		Money.setMoney("bob", 5);
		// Joining a second time leaves bob's 5 untouched.
		expect("[bob] §2Fait §e/money", "join bob");
		assertEquals(5, Money.getMoney("bob"));
	}

	@Test
	public void moneyShowsBalances() throws Exception {
		Money.setMoney("bob", 7);
		expect("[bob] §6Vous avez 7 pièces", "cmd bob money");
		expect("[op] §6BoB à 7 pièces", "cmd op money BoB");
	}

	@Test
	public void moneyChangesForOperators() throws Exception {
		// Traced: set 9, then add 5 gives 14, then remove 3 gives 11. The unknown x and bob's own
		// set change nothing, and add with x fails inside the command.
		run("cmd op money set bob 9", "cmd console money add Bob 5", "cmd op money remove bob 3", "cmd op money x bob 1", "cmd bob money set bob 1");
		expect("[op] §cAn internal error", "cmd op money add bob x");
		assertEquals(11, Money.getMoney("bob"));
	}

	@Test
	public void moneyHelpShowsOperatorLines() throws Exception {
		assertEquals(2, run("cmd bob money bob").split("\n").length);
		assertEquals(4, run("cmd op money a b").split("\n").length);
	}

	@Test
	public void shopOpensForPlayers() throws Exception {
		expect("(9 slots)\n  0: Diamant [§bPrix : 10 pièces, default, ID: 1]", "cmd bob shop");
		expect("[console] §4Seul un joueur", "cmd console shop");
	}

	@Test
	public void signsAreChecked() throws Exception {
		expect("!\nsign 2: §a[Buy]|item1||", "sign op [Shop]|vip", "sign op [buy]|item1");
		expect("panneau.\n[op] §4Ce shop n'existe pas !\n[op] §4Cet objet n'existe pas ! Mettez \"item...\" comme dans la configuration de la boutique.\n[op] §4Il manque",
				"sign bob [Shop]", "sign op [Shop]|nope", "sign op [Buy]|item2", "sign op [Buy]||vip");
	}

	@Test
	public void signsOpenAndBuy() throws Exception {
		Money.setMoney("bob", 15);
		run("sign op [Shop]|vip", "sign op [Buy]|item1", "sign op Shop");
		expect("0: Or", "use bob 1");
		// Sign 2 has no shop line, so it buys default item1: 15 minus the price of 10, plus the 1
		// its command adds, leaves 6.
		expect("console issued command: /money add bob 1", "use bob 2");
		assertEquals(6, Money.getMoney("bob"));
		assertEquals("", run("use bob 3"));
	}

	@Test
	public void clickBuysWhatIsAffordable() throws Exception {
		Money.setMoney("bob", 9);
		run("cmd bob shop");
		expect("[bob] §4Vous n'avez pas l'agent", "click bob 0");
		assertEquals("", run("click bob 1"));
		// Adding 1 makes 10, exactly the price, so the purchase leaves 10 - 10 + 1 = 1.
		run("cmd op money add bob 1", "click bob 0");
		assertEquals(1, Money.getMoney("bob"));
		expect("bob issued command: /shop\n", "cmd bob shop vip", "click bob 0");
	}
}
