// Stand-in for the Bukkit API: a few 1.12 materials with their item ids.
package org.bukkit;

public enum Material {
	STONE(1), DIAMOND(264), BREAD(297), EMERALD(388);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/**
	 * Any other id gives null here, unlike Bukkit.
	 */
	public static Material getMaterial(int id) {
		for (Material m : values())
			if (m.id == id)
				return m;
		return null;
	}
}
