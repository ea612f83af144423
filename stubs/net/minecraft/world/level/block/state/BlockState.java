// Stand-in for the host (Minecraft): a block in the world.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
	/** is(TagKey) */
	public boolean m_204336_(TagKey<Block> tag) { return block.tags.contains(tag); }
	/** is(Block) */
	public boolean m_60713_(Block other) { return block == other; }
	/** canBeReplaced: the replaceable tag decides */
	public boolean m_247087_() { return m_204336_(BlockTags.f_278411_); }
}
