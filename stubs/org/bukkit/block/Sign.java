// Bukkit API stand-in.
package org.bukkit.block;

public class Sign extends BlockState {

	final String[] lines;

	Sign(Block block) {
		super(block);
		lines = block.lines.clone();
	}

	public String getLine(int index) { return lines[index]; }
	public void setLine(int index, String line) { lines[index] = line; }
	/**
	 * Returns nothing here; Bukkit's update returns a boolean.
	 */
	public void update() { block.lines = lines.clone(); }
}
