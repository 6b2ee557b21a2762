// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	final List<Listener> interact = new ArrayList<>(), signChange = new ArrayList<>();

	/**
	 * Ignores priority and plugin; Bukkit orders listeners by priority.
	 */
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
		(type == Event.Type.PLAYER_INTERACT ? interact : signChange).add(listener);
	}

	public void callEvent(Event event) {
		if (event instanceof PlayerInteractEvent)
			for (Listener listener : interact)
				((PlayerListener) listener).onPlayerInteract((PlayerInteractEvent) event);
		else
			for (Listener listener : signChange)
				((BlockListener) listener).onSignChange((SignChangeEvent) event);
	}
}
