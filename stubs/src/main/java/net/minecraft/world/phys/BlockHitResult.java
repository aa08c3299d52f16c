// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.BlockHitResult (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos blockPos;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
		this(false, location, direction, pos, inside);
	}

	private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos pos, boolean inside) {
		// The miss and inside flags are dropped, so a miss looks like a hit; the game keeps both
		// (getType MISS, isInside).
		super(location);
		this.direction = direction;
		this.blockPos = pos;
	}

	// miss
	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) {
		return new BlockHitResult(true, location, direction, pos, false);
	}

	// getBlockPos
	public BlockPos m_82425_() {
		return blockPos;
	}

	// getDirection
	public Direction m_82434_() {
		return direction;
	}
}
