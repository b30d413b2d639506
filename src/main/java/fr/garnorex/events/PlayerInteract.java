/*
 * Acts on right-clicked signs. A green [Shop] sign opens the shop named on its second line. A
 * green [Buy] sign buys, through Shop.click, the item on its second line from the shop on its
 * third. A blank shop line falls back to "default", and any other block or first line does
 * nothing.
 */
package fr.garnorex.events;

import fr.garnorex.utils.Shop;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteract implements Listener{
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		// Only signs that SignChange validated (green line 0) count.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign) {
			Sign sign = (Sign) e.getClickedBlock().getState();
			String shopName = "default";
			if (sign.getLine(0).equals(ChatColor.GREEN+"[Shop]")) {
				if (!sign.getLine(1).isEmpty())
					shopName = sign.getLine(1);
				e.getPlayer().openInventory(Shop.getShop(shopName));
			}
			if (sign.getLine(0).equals(ChatColor.GREEN+"[Buy]")) {
				if (!sign.getLine(2).isEmpty())
					shopName = sign.getLine(2);
				// "item3" is bought as "ID: 3", as in the shop inventory.
				Shop.click(e.getPlayer(), shopName, "ID: "+sign.getLine(1).replace("item", ""));
			}
		}
	}
}
