// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {

	final World world;
	final int x, y, z;
	Material type = Material.AIR;
	String[] lines;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }

	public BlockState getState() {
		// Only signs get a typed state here; Bukkit also gives typed states for chests and other
		// tile blocks.
		return type == Material.WALL_SIGN ? new Sign(this) : new BlockState(this);
	}

	public Block getFace(BlockFace face) { return world.getBlockAt(x + face.x, y + face.y, z + face.z); }

	public void setType(Material type) {
		this.type = type;
		lines = new String[] { "", "", "", "" };
	}
}
