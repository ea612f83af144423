// Host stand-in: the game's blocks that the mod and its tests name.
package net.minecraft.world.level.block;

import net.minecraft.tags.*;

public class Blocks {
	public static final Block f_50016_ = tagged(new Block(Block.Properties.m_284310_().m_60910_()), BlockTags.f_278411_);
	public static final Block f_50069_ = new Block(Block.Properties.m_284310_());
	public static final Block f_50034_ = tagged(new Block(Block.Properties.m_284310_().m_60910_()), BlockTags.f_278411_);
	public static final Block f_50050_ = tagged(new Block(Block.Properties.m_284310_()), BlockTags.f_13035_);
	public static final Block f_50033_ = new Block(Block.Properties.m_284310_().m_60910_());
	public static final Block f_50142_ = new Block(Block.Properties.m_284310_().m_60910_());

	private static Block tagged(Block block, TagKey<Block> tag) {
		block.tags.add(tag);
		return block;
	}
}
