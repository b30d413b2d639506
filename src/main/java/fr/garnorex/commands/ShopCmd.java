/*
 * Opens the shop named by the first argument, or "default" without one, for the player who typed
 * the command. Any other sender gets a message instead, and the command always reports success.
 */
package fr.garnorex.commands;

import fr.garnorex.utils.Shop;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ShopCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			String shopName = "default";
			if (args.length > 0)
				shopName = args[0];
			p.openInventory(Shop.getShop(shopName));
		}
		else {
			sender.sendMessage("§4Seul un joueur peut ouvrir un shop.");
		}
		return true;
	}

}
