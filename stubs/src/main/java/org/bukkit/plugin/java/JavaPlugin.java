// Stand-in for the Bukkit API: a plug-in named by the plugin.yml beside its classes.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final String name = new Yaml().<Map<String, String>>load(getClass().getResourceAsStream("/plugin.yml")).get("name");

	public void onEnable() {
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public void saveDefaultConfig() {
		File file = new File("plugins/" + name + "/config.yml");
		file.getParentFile().mkdirs();
		try {
			if (!file.exists())
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns any registered command, where Bukkit returns null for another plugin's command.
	 */
	public PluginCommand getCommand(String name) {
		return Bukkit.commands.get(name);
	}
}
