/*
 * Validates signs as they are written. A first line of [Shop] or [Buy] is accepted only from
 * operators, and only when the named shop, or the shop and item, exist in the shop file. Accepted
 * signs get a green header and rejected ones are cancelled with a reason.
 */
package fr.garnorex.events;

import fr.garnorex.utils.Shop;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignChange implements Listener{
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		// The header match ignores case. Line two names the shop, and an empty line two accepts
		// the sign with no shop name.
		if (e.getLine(0).equalsIgnoreCase("[Shop]")) {
			if (e.getPlayer().isOp()) {
				File shopFile = new File(Shop.getFilePath());
				FileConfiguration shop = YamlConfiguration.loadConfiguration(shopFile);
				if (e.getLine(1).isEmpty() || shop.contains(e.getLine(1))) {
					// The typed header is replaced with a green one, while a cancelled event
					// discards the player's text.
					e.setLine(0, ChatColor.GREEN+"[Shop]");
					e.getPlayer().sendMessage("§6Le panneau à bien été créer !");
				}
				else {
					e.setCancelled(true);
					e.getPlayer().sendMessage("§4Ce shop n'existe pas !");
				}
			}
			else {
				e.setCancelled(true);
				e.getPlayer().sendMessage("§4Vous n'avez pas la permission de créer ce panneau.");
			}
		}
		// This is a plain if rather than an else-if, but one first line cannot equal both headers.
		if (e.getLine(0).equalsIgnoreCase("[Buy]")) {
			if (e.getPlayer().isOp()) {
				File shopFile = new File(Shop.getFilePath());
				FileConfiguration shop = YamlConfiguration.loadConfiguration(shopFile);
				if (!e.getLine(1).isEmpty()) {
					// Line two holds the item key and line three the optional shop. For example,
					// item3 with an empty line three checks the path default.item3.
					if (e.getLine(2).isEmpty() || shop.contains(e.getLine(2))) {
						String shopName = "default";
						if (!e.getLine(2).isEmpty())
							shopName = e.getLine(2);
						if (shop.contains(shopName+"."+e.getLine(1))) {
							e.setLine(0, ChatColor.GREEN+"[Buy]");
							e.getPlayer().sendMessage("§6Le panneau à bien été créer !");
						}
						else {
							e.setCancelled(true);
							e.getPlayer().sendMessage("§4Cet objet n'existe pas ! Mettez \"item...\" comme dans la configuration de la boutique.");
						}
					}
					else {
						e.setCancelled(true);
						e.getPlayer().sendMessage("§4Ce shop n'existe pas !");
					}
				}
				else {
					e.setCancelled(true);
					e.getPlayer().sendMessage("§4Il manque des informations sur le panneau !");
				}
			}
			else {
				e.setCancelled(true);
				e.getPlayer().sendMessage("§4Vous n'avez pas la permission de créer ce panneau.");
			}
		}
	}
}
