/*
 * Loads config.yml from the plugin's data folder. When the file is missing, it writes a file with
 * defaults for all five settings. When an older file lacks the two newer keys, it adds them. It
 * then copies the five booleans into package-visible fields that the player listener reads.
 */
package me.DaldaVel.lockbuy;

import java.io.File;

import org.bukkit.util.config.Configuration;

public class LBConfig {

	private LockBuy plugin;
	Configuration file;
	boolean negative, clear, payOwner, persist, destroy;

	public LBConfig(LockBuy instance) {
		plugin = instance;
	}

	public void doConfig() {
		file = new Configuration(new File(plugin.getDataFolder(), "config.yml"));
		file.load();

		if (new File(plugin.getDataFolder(), "config.yml").exists())
			System.out.println("[LockBuy] Configuration file loaded!");
		else {
			file.setProperty("clearOtherOwners", false);
			file.setProperty("allowNegative", false);
			file.setProperty("payOriginalOwner", true);
			file.setProperty("signsPersist", false);
			file.setProperty("destroyMoreUsersSign", false);
			file.save();
			System.out.println("[LockBuy] Configuration file created with default values!");
		}

		// Add properties missing from older config files so they keep working
		if (file.getProperty("signsPersist") == null) {
			file.setProperty("signsPersist", false);
			file.save();
		}
		if (file.getProperty("destroyMoreUsersSign") == null) {
			file.setProperty("destroyMoreUsersSign", false);
			file.save();
		}
		// Each read repeats the default that would be written, so an absent or non-boolean key
		// still gives the same value.
		clear = file.getBoolean("clearOtherOwners", false);
		negative = file.getBoolean("allowNegative", false);
		payOwner = file.getBoolean("payOriginalOwner", true);
		persist = file.getBoolean("signsPersist", false);
		destroy = file.getBoolean("destroyMoreUsersSign", false);
	}
}
