// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.ClipContext (not the game): a ray from one point to another, stopping at block outlines.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;

	// the mod's rays stop at outlines and pass through fluids
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
	}

	// getFrom / getTo
	public Vec3 m_45702_() {
		return from;
	}

	public Vec3 m_45693_() {
		return to;
	}

	// getBlockShape
	public VoxelShape m_45694_(BlockState state, BlockGetter level, BlockPos pos) {
		return state.m_60651_(level, pos, CollisionContext.m_82749_());
	}

	public enum Block {
		OUTLINE
	}

	public enum Fluid {
		NONE
	}
}
