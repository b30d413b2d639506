// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// Malformed YAML throws here; Bukkit logs it and returns an empty configuration.
		try {
			config.load(file);
		} catch (IOException e) {
			// No file yet: the configuration stays empty.
		}
		return config;
	}
}
