// Host stand-in: a block in the world.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public record BlockState(Block block) {
	public boolean m_204336_(TagKey<Block> tag) { return block.tags.contains(tag); }
	public boolean m_60713_(Block other) { return block == other; }
	/**
	 * Reads the replaceable tag, where the game reads a flag set in the block's properties.
	 */
	public boolean m_247087_() { return m_204336_(BlockTags.f_278411_); }
}
