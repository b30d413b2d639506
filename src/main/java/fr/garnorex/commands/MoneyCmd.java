/*
 * Handles /money by argument count. A player with no arguments sees their own balance, and
 * operators may view any name's balance or add, set or remove an amount. Every other shape prints
 * usage, with the operator lines shown only to operators.
 */
package fr.garnorex.commands;

import fr.garnorex.utils.Money;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MoneyCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A console sender with no arguments fails this check and the two below, so it gets the
		// usage message.
		if (args.length == 0 && sender instanceof Player) {
			Player p = (Player) sender;
			p.sendMessage("§6Vous avez "+Money.getMoney(p.getName())+" "+Money.getName());
		}
		else if (args.length == 1 && sender.isOp()) {
			sender.sendMessage("§6"+args[0]+" à "+Money.getMoney(args[0].toLowerCase())+" "+Money.getName());
		}
		else if (args.length == 3 && sender.isOp()) {
			// The amount is parsed before the subcommand is checked, and a three-argument call
			// with an unknown subcommand does nothing and sends no reply.
			int money = Integer.parseInt(args[2]);
			switch(args[0]) {
			case "add":
				Money.addMoney(args[1], money);
				break;
			case "set":
				Money.setMoney(args[1], money);
				break;
			case "remove":
				Money.removeMoney(args[1], money);
				break;
			}
		}
		else {
			sender.sendMessage("§e/money : §2Voir sa money");
			if (sender.isOp()) {
				sender.sendMessage("§e/money <joueur> : §2 Voir la money d'un joueur");
				sender.sendMessage("§e/money <add/remove/set> <joueur> <quantité> : §2 Gérer la money");
			}
		}
		// Returning true stops Bukkit from also printing the command's usage string.
		return true;
	}

}
