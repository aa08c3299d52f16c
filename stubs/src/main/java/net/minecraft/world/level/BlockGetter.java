// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.BlockGetter (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface BlockGetter extends LevelHeightAccessor {
	// getBlockState
	BlockState m_8055_(BlockPos pos);

	default BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	// getBlockEntity
	@Nullable
	BlockEntity m_7702_(BlockPos pos);

	// getFluidState
	FluidState m_6425_(BlockPos pos);
}
