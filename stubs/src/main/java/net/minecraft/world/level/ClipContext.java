// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.ClipContext (not the game): a ray from one point to another and which shapes it stops at.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final Block block;
	private final Fluid fluid;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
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
		return switch (block) {
			case COLLIDER -> state.m_60812_(level, pos);
			case OUTLINE -> state.m_60651_(level, pos, CollisionContext.m_82749_());
			case VISUAL -> state.m_60734_().m_5909_(state, level, pos, CollisionContext.m_82749_());
		};
	}

	// getFluidShape
	public VoxelShape m_45698_(FluidState state, BlockGetter level, BlockPos pos) {
		boolean hit = switch (fluid) {
			case NONE -> false;
			case SOURCE_ONLY -> state.m_76170_();
			case ANY -> !state.m_76178_();
			case WATER -> state.m_76152_().m_6212_(Fluids.f_76193_);
		};
		return hit ? Shapes.m_83144_() : Shapes.m_83040_();
	}

	public enum Block {
		COLLIDER, OUTLINE, VISUAL
	}

	public enum Fluid {
		NONE, SOURCE_ONLY, ANY, WATER
	}
}
