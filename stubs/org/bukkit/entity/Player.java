// Bukkit API stand-in, with no permissions set; the host acts through it.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;

public class Player {

	final String name;
	final boolean op;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() { return name; }
	public void sendMessage(String message) { messages.add(message); }
	public boolean isOp() { return op; }
	/**
	 * Always false here, so LockBuy's permission check falls back to op status; Bukkit reports
	 * nodes set through permission attachments.
	 */
	public boolean isPermissionSet(String node) { return false; }
	public boolean hasPermission(String node) { return op; }

	public void writeSign(Block block, String... lines) {
		Bukkit.getServer().getPluginManager().callEvent(new SignChangeEvent(this, lines));
		block.setType(Material.WALL_SIGN);
		Sign sign = (Sign) block.getState();
		for (int i = 0; i < 4; i++)
			sign.setLine(i, lines[i]);
		sign.update();
	}

	public void click(Block block, Action action) {
		Bukkit.getServer().getPluginManager().callEvent(new PlayerInteractEvent(this, action, block));
	}
}
