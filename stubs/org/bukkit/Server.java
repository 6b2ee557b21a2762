// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {

	public final List<Player> players = new ArrayList<>();
	final PluginManager pluginManager = new PluginManager();

	public Player[] getOnlinePlayers() { return players.toArray(new Player[0]); }

	/**
	 * Exact name only; Bukkit also matches name prefixes.
	 */
	public Player getPlayer(String name) {
		for (Player player : players)
			if (player.getName().equals(name))
				return player;
		return null;
	}

	public PluginManager getPluginManager() { return pluginManager; }
}
