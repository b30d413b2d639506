/*
 * Builds shop menus and performs purchases from a YAML shop file whose path and title come from
 * the plugin config. Each shop is a section of numbered keys item1, item2 and so on, read until
 * the first gap. getShop turns these into icons whose lore holds a price line, the shop name and
 * an "ID: n" tag. click matches that tag against the same numbering to run the item's command and
 * charge the player.
 */
package fr.garnorex.utils;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Shop {

	public static Inventory getShop(String name) {
		ArrayList<ItemStack> items = new ArrayList<>();
		File shopFile = new File(getFilePath());
		FileConfiguration shop = YamlConfiguration.loadConfiguration(shopFile);
		
		int j = 1;
		while (shop.contains(name+".item"+j)) {
			// An item with a price of 0 or none gets an empty first lore line, so the shop name
			// and ID stay at the same lore positions.
			String prix = "";
			if (shop.getInt(name+".item"+j+".prix") != 0)
				prix = "§bPrix : "+shop.getInt(name+".item"+j+".prix")+" "+Money.getName();
			items.add(makeItem(Material.getMaterial(shop.getInt(name+".item"+j+".id")), 1, shop.getString(name+".item"+j+".nom"), prix, name, "ID: "+j));
			j++;
		}
		j--;
		// Rounds up to whole rows of 9, adding an extra row when the count is a multiple of 9. For
		// example, 5 items give 9 slots, 9 items give 18, and no items give 9.
		int taille = ((j/9)+1)*9;
		Inventory inventory = Bukkit.createInventory(null, taille, Shop.getName());
		
		for (ItemStack item : items) {
			inventory.addItem(item);
		}
		
		return inventory;
	}
	
	public static String getFilePath() {
		File configFile = new File("plugins/ShopAndMoney/config.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		return config.getString("shop-file");
	}
	
	public static String getName() {
		File configFile = new File("plugins/ShopAndMoney/config.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		return config.getString("shop-name");
	}
	
	public static ItemStack makeItem(Material m, int q, String name, String... lore) {
		ItemStack stack = new ItemStack(m, q);
		ItemMeta meta = stack.getItemMeta();
		if (name != null)
			meta.setDisplayName(name);
		// Calls that pass lore values never reach here with null, so every icon built by getShop
		// gets a lore list.
		if (lore != null) {
			ArrayList<String> desc = new ArrayList<>();
			for (String s : lore)
				desc.add(s);
			meta.setLore(desc);
		}
		stack.setItemMeta(meta);
		return stack;
	}
	
	public static void click(Player p, String shop, String id) {
		File shopFile = new File(getFilePath());
		FileConfiguration shopYml = YamlConfiguration.loadConfiguration(shopFile);
		
		int j = 1;
		while (shopYml.contains(shop+".item"+j)) {
			// id is compared with the whole lore tag, so "ID: 3" matches item3.
			if (id.equals("ID: "+j)) {
				if (Money.getMoney(p.getName()) >= shopYml.getInt(shop+".item"+j+".prix")) {
					CommandSender sender;
					// The command runs as the buyer only when player-sender is present and true,
					// and as the console otherwise.
					if (shopYml.contains(shop+".item"+j+".player-sender") && shopYml.getBoolean(shop+".item"+j+".player-sender"))
						sender = p;
					else
						sender = Bukkit.getConsoleSender();
					String command = shopYml.getString(shop+".item"+j+".commande");
					// Every %player% is replaced with the buyer's name, and replaceAll treats its
					// first argument as a regular expression.
					command = command.replaceAll("%player%", p.getName());
					Bukkit.dispatchCommand(sender, command);
					// The price is deducted after the command has been dispatched.
					Money.removeMoney(p.getName(), shopYml.getInt(shop+".item"+j+".prix"));
				}
				else {
					p.sendMessage("§4Vous n'avez pas l'agent nécessaire !");
				}
			}
			j++;
		}
	}
}
