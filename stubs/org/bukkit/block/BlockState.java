// Bukkit API stand-in.
package org.bukkit.block;

/**
 * Bukkit's BlockState is an interface.
 */
public class BlockState {

	final Block block;

	BlockState(Block block) { this.block = block; }
	public Block getBlock() { return block; }
	public int getX() { return block.x; }
	public int getY() { return block.y; }
	public int getZ() { return block.z; }
}
