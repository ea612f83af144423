// Stand-in for the host (Minecraft): a kind of block, its collision, light and tags.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.Set;
import java.util.function.ToIntFunction;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public final boolean hasCollision;
	public final ToIntFunction<BlockState> lightEmission;
	public final Set<TagKey<Block>> tags = new HashSet<>();
	private final BlockState defaultState = new BlockState(this);

	public Block(Properties properties) {
		hasCollision = properties.hasCollision;
		lightEmission = properties.lightEmission;
	}

	/** defaultBlockState */
	public BlockState m_49966_() { return defaultState; }

	public static class Properties {
		boolean hasCollision = true;
		ToIntFunction<BlockState> lightEmission = s -> 0;

		/** of */
		public static Properties m_284310_() { return new Properties(); }
		/** noCollission */
		public Properties m_60910_() { hasCollision = false; return this; }
		/** lightLevel */
		public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
	}
}
