// Host stand-in: block tags.
package net.minecraft.tags;

import net.minecraft.world.level.block.*;

public class BlockTags {
	public static final TagKey<Block> f_13035_ = TagKey.of("leaves");
	public static final TagKey<Block> f_278411_ = TagKey.of("replaceable");
}
