/*
 * Enabling loads the config, registers the interact and sign listeners, then fetches the economy
 * into Method, which moneyCheck reads; permissionsCheck serves the sign listener's create check.
 */
package me.DaldaVel.lockbuy;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

import com.nijikokun.register.payment.Method;
import com.nijikokun.register.payment.Methods;

public class LockBuy extends JavaPlugin {

	public Method Method;

	public void onEnable() {
		LBConfig config = new LBConfig(this);
		config.doConfig();
		getServer().getPluginManager().registerEvent(Event.Type.PLAYER_INTERACT,
				new LBPlayerListener(this, config), Event.Priority.Normal, this);
		getServer().getPluginManager().registerEvent(Event.Type.SIGN_CHANGE, new LBBlockListener(this),
				Event.Priority.Normal, this);
		Method = Methods.getMethod();
		System.out.println("[LockBuy] Plugin enabled!");
	}

	public void onDisable() {
		System.out.println("[LockBuy] Plugin disabled!");
	}

	/**
	 * An explicitly set node decides alone; an unset node passes anyone when adminOnly is false,
	 * and only ops when it is true.
	 */
	public boolean permissionsCheck(Player player, String node, boolean adminOnly) {
		if (player.isPermissionSet(node))
			return player.hasPermission(node);
		return !adminOnly || player.isOp();
	}

	/**
	 * With allowNegative true no account is looked up at all; otherwise the balance must reach
	 * price, so 10 against a price of 10 passes.
	 */
	public boolean moneyCheck(Player player, double price, boolean allowNegative) {
		return allowNegative || Method.getAccount(player.getName()).hasEnough(price);
	}
}
