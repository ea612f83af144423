// Stand-in for the host (Minecraft): block tags.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
	/** LEAVES */
	public static final TagKey<Block> f_13035_ = TagKey.of("leaves");
	/** REPLACEABLE */
	public static final TagKey<Block> f_278411_ = TagKey.of("replaceable");
}
