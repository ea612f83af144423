// Host stand-in: a kind of block, its collision, light and tags.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;

public class Block {
	public final boolean hasCollision;
	public final ToIntFunction<BlockState> lightEmission;
	/**
	 * Tags are filled by hand on the block here, while the game reads them from tag data through
	 * the block's registry holder.
	 */
	public final Set<TagKey<Block>> tags = new HashSet<>();
	private final BlockState defaultState = new BlockState(this);

	public Block(Properties properties) {
		hasCollision = properties.hasCollision;
		lightEmission = properties.lightEmission;
	}

	public BlockState m_49966_() { return defaultState; }

	public static class Properties {
		boolean hasCollision = true;
		ToIntFunction<BlockState> lightEmission = s -> 0;

		public static Properties m_284310_() { return new Properties(); }
		public Properties m_60910_() { hasCollision = false; return this; }
		public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
	}
}
