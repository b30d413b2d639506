/*
 * Turns clicks in the shop inventory into purchases through Shop.click and cancels every such
 * click; the inventory is recognised by its title matching Shop.getName().
 */
package fr.garnorex.events;

import fr.garnorex.utils.Shop;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClick implements Listener{
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if (e.getInventory().getTitle().equals(Shop.getName())) {
			e.setCancelled(true);
			ItemStack item = e.getCurrentItem();
			// An empty slot gives a null item, so clicking it buys nothing and prints nothing.
			if (item != null && item.hasItemMeta() && item.getItemMeta().hasLore()) {
				// Lore from Shop.getShop: price, shop name, "ID: j".
				List<String> lore = item.getItemMeta().getLore();
				Shop.click((Player) e.getWhoClicked(), lore.get(1), lore.get(2));
			}
		}
	}
}
