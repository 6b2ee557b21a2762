/*
 * A sign topped exactly by [LockBuy] gets a green [Active] fourth line when its writer passes the
 * create check; otherwise the writer is sent an error and the line is left as written.
 */
package me.DaldaVel.lockbuy;

import org.bukkit.ChatColor;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.SignChangeEvent;

public class LBBlockListener extends BlockListener {

	private LockBuy plugin;

	public LBBlockListener(LockBuy instance) {
		plugin = instance;
	}

	/**
	 * Activates a new [LockBuy] sign for its creator, if allowed.
	 */
	public void onSignChange(SignChangeEvent event) {
		if (event.getLine(0).equals("[LockBuy]")) {
			// Passing true as adminOnly means that, without an explicitly set node, only ops may
			// create the sign.
			if (plugin.permissionsCheck(event.getPlayer(), "lockbuy.admin.create", true))
				event.setLine(3, ChatColor.GREEN + "[Active]");
			else
				event.getPlayer().sendMessage(LBPlayerListener.ERR_PREFIX + "Error!"
						+ " You do not have the correct Permission to create this sign.");
		}
	}
}
