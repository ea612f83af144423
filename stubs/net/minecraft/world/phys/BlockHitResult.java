// Stand-in for the host (Minecraft): a block face that was met.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos pos;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
		super(location);
		this.direction = direction;
		this.pos = pos;
	}

	/** getBlockPos */
	public BlockPos m_82425_() { return pos; }
	/** getDirection */
	public Direction m_82434_() { return direction; }
}
