// Stand-in for the Bukkit API: a colour prints as its § code.
package org.bukkit;

public enum ChatColor {
	GREEN;

	@Override
	public String toString() {
		return "§a";
	}
}
