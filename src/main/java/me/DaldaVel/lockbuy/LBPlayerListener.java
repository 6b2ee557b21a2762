package me.DaldaVel.lockbuy;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;

public class LBPlayerListener extends PlayerListener {

	private LockBuy plugin;
	private LBConfig config;
	Player player;
	Sign sign;
	World world;
	boolean signFound;
	Sign moreUsers, locketteSign;
	/**
	 * Group 1 is an optional sign, one to three integer digits and up to two decimals, without the
	 * percent sign; find() takes the first match, so "12.50" gives 12.5 and "1000" gives 100.
	 */
	Pattern pricePattern = Pattern.compile("([-+]?[0-9]\\d{0,2}(\\.\\d{1,2})?)%?");
	public static final String PREFIX = ChatColor.WHITE + "[LockBuy] ";
	public static final String ERR_PREFIX = ChatColor.RED + "[LockBuy] ";

	public LBPlayerListener(LockBuy instance, LBConfig config) {
		plugin = instance;
		this.config = config;
	}

	public void onPlayerInteract(PlayerInteractEvent event) {
		player = event.getPlayer();
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			world = event.getClickedBlock().getWorld();
			if (event.getClickedBlock().getState() instanceof Sign) {
				sign = (Sign) event.getClickedBlock().getState();
				if (sign.getLine(0).equals("[LockBuy]")) {
					if (plugin.permissionsCheck(player, "lockbuy.admin.toggle", true)) {
						if (sign.getLine(3).equals(ChatColor.GREEN + "[Active]"))
							sign.setLine(3, ChatColor.RED + "[INACTIVE]");
						else if (sign.getLine(3).equals(ChatColor.RED + "[INACTIVE]"))
							sign.setLine(3, ChatColor.GREEN + "[Active]");
						sign.update();
					} else
						player.sendMessage(ERR_PREFIX + "Error!"
								+ " You do not have the correct Permission to disable this sign.");
				}
			}
		} else if (event.getAction() == Action.LEFT_CLICK_BLOCK) {
			world = event.getClickedBlock().getWorld();
			// Reset on every left click because the field keeps its value from earlier events.
			signFound = false;
			if (event.getClickedBlock().getState() instanceof Sign) {
				sign = (Sign) event.getClickedBlock().getState();
				if (sign.getLine(0).equals("[LockBuy]")) {
					if (sign.getLine(3).equals(ChatColor.GREEN + "[Active]")
							&& plugin.permissionsCheck(player, "lockbuy.user.use", false)) {
						Matcher m = pricePattern.matcher(sign.getLine(1));
						// A line with no match or a negative price skips the purchase and
						// deactivates the sign instead.
						if (m.find() && Double.parseDouble(m.group(1)) >= 0) {
							double price = Double.parseDouble(m.group(1));
							BlockFace[] faces = new BlockFace[] { BlockFace.UP, BlockFace.DOWN, BlockFace.NORTH,
									BlockFace.SOUTH, BlockFace.EAST, BlockFace.WEST };
							// All six faces are checked; if several "[Private]" signs touch the
							// sign, the last one in this face order wins.
							for (BlockFace face : faces) {
								BlockState state = sign.getBlock().getFace(face).getState();
								if (state instanceof Sign) {
									Sign temp = (Sign) state;
									if (temp.getLine(0).equalsIgnoreCase("[Private]")) {
										locketteSign = temp;
										signFound = true;
									}
								}
							}
							if (signFound) {
								// The owner on the Lockette sign's second line is compared
								// case-sensitively with the buyer's name.
								if (!locketteSign.getLine(1).equals(player.getName())) {
									if (plugin.Method.hasAccount(player.getName())) {
										if (plugin.moneyCheck(player, price, config.negative)) {
											// The buyer is charged first; if payOwner is off or
											// the owner has no account, the money is only removed.
											plugin.Method.getAccount(player.getName()).subtract(price);
											if (config.payOwner && plugin.Method.hasAccount(locketteSign.getLine(1))) {
												plugin.Method.getAccount(locketteSign.getLine(1)).add(price);
												Player[] onlinePlayers = Bukkit.getServer().getOnlinePlayers();
												for (int i = 0; i < onlinePlayers.length; i++) {
													if (onlinePlayers[i].getName().equals(locketteSign.getLine(1))) {
														Bukkit.getServer().getPlayer(locketteSign.getLine(1)).sendMessage(
																PREFIX
																		+ "One of your Lockette containers has just been purchased!");
													}
												}
											}
											// Clearing the Lockette lines removes previous owners
											// and users before the buyer's name is written to line
											// index 1.
											if (config.clear) {
												boolean moreUsersFound = false;
												locketteSign.setLine(1, "");
												locketteSign.setLine(2, "");
												locketteSign.setLine(3, "");
												// The "[More Users]" search runs around the Lockette
												// sign, not around the LockBuy sign.
												for (BlockFace face : faces) {
													BlockState state = locketteSign.getBlock().getFace(face).getState();
													if (state instanceof Sign) {
														Sign temp = (Sign) state;
														if (temp.getLine(0).equalsIgnoreCase("[More Users]")) {
															moreUsers = temp;
															moreUsersFound = true;
														}
													}
												}
												if (moreUsersFound) {
													if (config.destroy)
														world.getBlockAt(
																moreUsers.getX(),
																moreUsers.getY(),
																moreUsers.getZ()).setType(Material.AIR);
													else {
														moreUsers.setLine(1, "");
														moreUsers.setLine(2, "");
														moreUsers.setLine(3, "");
														moreUsers.update();
													}
												}
											}
											// This change and the clearing above are only applied
											// by the update() call after the message.
											locketteSign.setLine(1, player.getName());
											if (!config.persist) {
												// Unless signs persist, the LockBuy sign is replaced
												// by air, so each sign sells once.
												world.getBlockAt(sign.getX(), sign.getY(), sign.getZ()).setType(Material.AIR);
											}
											player.sendMessage(PREFIX + "You have purchased this container.");
											locketteSign.update();
										} else
											player.sendMessage(ERR_PREFIX + "Error! You don't have enough funds to buy this.");
									} else
										player.sendMessage(ERR_PREFIX
												+ "Error! You don't appear to have an economy account.");
								} else
									player.sendMessage(ERR_PREFIX + "Error! You already own this container.");
							} else {
								// With no adjacent Lockette sign, the LockBuy sign is deactivated
								// so later clicks fail quietly until it is toggled back.
								sign.setLine(3, ChatColor.RED + "[INACTIVE]");
								sign.update();
								player.sendMessage(ERR_PREFIX + "Error! A Lockette sign could not be found!");
							}
						} else {
							sign.setLine(3, ChatColor.RED + "[INACTIVE]");
							sign.update();
						}
					}
				}
			}
		}
	}
}
