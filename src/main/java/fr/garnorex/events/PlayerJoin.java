/*
 * On each join, creates a zero balance for a player whose lowercased name is not yet a key in the
 * money file, then reminds them of /money.
 */
package fr.garnorex.events;

import fr.garnorex.utils.Money;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener{
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		File moneyFile = new File(Money.getFilePath());
		FileConfiguration money = YamlConfiguration.loadConfiguration(moneyFile);
		// Checking the lowercased name matches how Money stores keys, so an existing balance is
		// not reset on rejoin.
		if (!money.contains(e.getPlayer().getName().toLowerCase()))
			Money.setMoney(e.getPlayer().getName(), 0);
		e.getPlayer().sendMessage("§2Fait §e/money §2pour voir ta money.");
	}
}
