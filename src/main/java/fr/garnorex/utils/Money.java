/*
 * Keeps player balances as integers in a YAML file whose path is the money-file key of the plugin
 * config, keyed by lowercased name. Every call reloads the files from disk. addMoney and
 * removeMoney read the balance, then write the new total through setMoney.
 */
package fr.garnorex.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Money {
	
	public static int getMoney(String p) {
		File moneyFile = new File(getFilePath());
		FileConfiguration money = YamlConfiguration.loadConfiguration(moneyFile);
		// A name with no entry reads as 0, the default of getInt.
		return money.getInt(p.toLowerCase());
	}
	
	public static void setMoney(String p, int set) {
		File moneyFile = new File(getFilePath());
		FileConfiguration money = YamlConfiguration.loadConfiguration(moneyFile);
		// Lowercasing here and in getMoney makes "Steve" and "steve" share one balance.
		money.set(p.toLowerCase(), set);
		try {
			money.save(moneyFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void addMoney(String p, int add) {
		setMoney(p, getMoney(p) + add);
	}
	
	public static void removeMoney(String p, int remove) {
		// No lower bound is applied, so 5 minus 8 stores -3.
		setMoney(p, getMoney(p) - remove);
	}

	public static String getFilePath() {
		File configFile = new File("plugins/ShopAndMoney/config.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		return config.getString("money-file");
	}
	
	public static String getName() {
		File configFile = new File("plugins/ShopAndMoney/config.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		return config.getString("money-name");
	}
}
