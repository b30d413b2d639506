// Stand-in for a Bukkit server: loads the plug-in and turns typed lines into players, commands,
// signs and clicks (see README.md).
package console;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.block.Sign;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	private final Map<String, ConsolePlayer> players = new HashMap<>();
	private final List<String[]> signs = new ArrayList<>();

	public ConsoleServer() throws ReflectiveOperationException {
		Map<String, Object> plugin = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Bukkit.listeners.clear();
		for (Object command : ((Map<?, ?>) plugin.get("commands")).keySet())
			Bukkit.commands.put(command.toString(), new PluginCommand());
		((JavaPlugin) Class.forName(plugin.get("main").toString()).newInstance()).onEnable();
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				server.run(in.nextLine());
			} catch (Exception e) {
				System.out.println("? " + e);
			}
		}
	}

	public void run(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ", 3);
		ConsolePlayer player = players.get(words[1]);
		switch (words[0]) {
		case "join":
			player = new ConsolePlayer(words[1], words.length > 2 && words[2].equals("op"));
			players.put(words[1], player);
			call(new PlayerJoinEvent(player));
			break;
		case "cmd":
			Bukkit.dispatchCommand(words[1].equals("console") ? Bukkit.getConsoleSender() : player, words[2]);
			break;
		case "sign":
			String[] lines = Arrays.copyOf((words[2] + "|||").split("\\|", -1), 4);
			SignChangeEvent event = new SignChangeEvent(player, lines);
			call(event);
			if (!event.isCancelled()) {
				signs.add(lines);
				System.out.println("sign " + signs.size() + ": " + String.join("|", lines));
			}
			break;
		case "use":
			String[] sign = signs.get(Integer.parseInt(words[2]) - 1);
			Sign state = index -> sign[index];
			call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, () -> state));
			break;
		case "click":
			call(new InventoryClickEvent(player, player.open, player.open.getContents()[Integer.parseInt(words[2])]));
		}
	}

	/**
	 * Handlers run in listener registration order, with no EventPriority ordering as in Bukkit.
	 */
	private static void call(Object event) throws ReflectiveOperationException {
		for (Listener listener : Bukkit.listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(listener, event);
	}

	private static class ConsolePlayer implements Player {
		private final String name;
		private final boolean op;
		private Inventory open;

		ConsolePlayer(String name, boolean op) {
			this.name = name;
			this.op = op;
		}

		public String getName() {
			return name;
		}

		public boolean isOp() {
			return op;
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		/**
		 * Opening an inventory only stores it for later click lines and prints its filled slots,
		 * instead of showing a window to a client.
		 */
		public void openInventory(Inventory inventory) {
			open = inventory;
			ItemStack[] slots = inventory.getContents();
			System.out.println("[" + name + "] opens " + inventory.getTitle() + " (" + slots.length + " slots)");
			for (int i = 0; i < slots.length; i++)
				if (slots[i] != null)
					System.out.println("  " + i + ": " + slots[i].getItemMeta().getDisplayName() + " " + slots[i].getItemMeta().getLore());
		}
	}
}
