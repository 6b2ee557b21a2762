// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;

public abstract class JavaPlugin {

	Server server;
	File dataFolder;

	/**
	 * Stores only the server and folder, while Bukkit's initialize also takes loader, description,
	 * jar and class loader.
	 */
	public void initialize(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
}
