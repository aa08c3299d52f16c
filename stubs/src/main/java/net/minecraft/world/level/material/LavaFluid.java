// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.LavaFluid (not the game): lava's source and flowing forms.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public abstract class LavaFluid extends FlowingFluid {
	@Override
	public Fluid m_5615_() {
		return Fluids.f_76194_;
	}

	@Override
	public Fluid m_5613_() {
		return Fluids.f_76195_;
	}

	@Override
	protected BlockState m_5804_(FluidState state) {
		return Blocks.f_49991_.m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state));
	}

	public static class Source extends LavaFluid {
	}

	public static class Flowing extends LavaFluid {
		@Override
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			builder.m_61104_(f_75948_);
		}
	}
}
