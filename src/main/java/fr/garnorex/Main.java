/*
 * Starts the plugin by writing the bundled default configuration if none exists, then registering
 * four event listeners and binding the money and shop commands to their executors, logging before
 * and after.
 */
package fr.garnorex;

import fr.garnorex.commands.MoneyCmd;
import fr.garnorex.commands.ShopCmd;
import fr.garnorex.events.InventoryClick;
import fr.garnorex.events.PlayerInteract;
import fr.garnorex.events.PlayerJoin;
import fr.garnorex.events.SignChange;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {

		this.getLogger().info("Chargement du plugin Shop & Money by DevExemple...");
		
		// Writes config.yml into the plugin's data folder only when it is absent, because Money
		// and Shop read their file paths and display names from a config.yml on every call.
		this.saveDefaultConfig();
		
		PluginManager pm = Bukkit.getPluginManager();
	    
	    pm.registerEvents(new PlayerJoin(), this);
	    pm.registerEvents(new InventoryClick(), this);
	    pm.registerEvents(new SignChange(), this);
	    pm.registerEvents(new PlayerInteract(), this);
	    
	    // getCommand returns null for a command the plugin descriptor does not declare, so both
	    // names must be listed there.
	    this.getCommand("money").setExecutor(new MoneyCmd());
	    this.getCommand("shop").setExecutor(new ShopCmd());
	    
		this.getLogger().info("Chargement terminé");
	}
}
