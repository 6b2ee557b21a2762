// Bukkit API stand-in.
package org.bukkit.block;

public enum BlockFace {
	/**
	 * Only the six axis faces; Bukkit also has diagonal faces and SELF.
	 */
	UP(0, 1, 0), DOWN(0, -1, 0), NORTH(-1, 0, 0), SOUTH(1, 0, 0), EAST(0, 0, -1), WEST(0, 0, 1);

	final int x, y, z;

	BlockFace(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
