// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	GREEN, RED, WHITE;

	public String toString() { return "\u00A7" + "acf".charAt(ordinal()); }
}
