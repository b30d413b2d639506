// Stand-in for the Bukkit API, with the console server's state behind it.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.event.Listener;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	public static final List<Listener> listeners = new ArrayList<>();
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	private static final CommandSender console = new CommandSender() {
		public String getName() {
			return "console";
		}

		public boolean isOp() {
			return true;
		}

		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}
	};

	public static PluginManager getPluginManager() {
		return (listener, plugin) -> listeners.add(listener);
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		ItemStack[] slots = new ItemStack[size];
		return new Inventory() {
			public void addItem(ItemStack... items) {
				// When no slot is free this throws, unlike Bukkit, which returns the items left
				// over.
				for (ItemStack item : items)
					slots[Arrays.asList(slots).indexOf(null)] = item;
			}

			public ItemStack[] getContents() {
				return slots;
			}

			public String getTitle() {
				return title;
			}
		};
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		System.out.println(sender.getName() + " issued command: /" + commandLine);
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("§cAn internal error occurred");
			return false;
		}
	}
}
