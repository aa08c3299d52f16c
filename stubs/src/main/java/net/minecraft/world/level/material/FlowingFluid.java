// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.FlowingFluid (not the game): a fluid with a source and a flowing form (no spreading).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
	public static final BooleanProperty f_75947_ = BlockStateProperties.f_61435_;
	public static final IntegerProperty f_75948_ = BlockStateProperties.f_61418_;

	@Override
	protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
		builder.m_61104_(f_75947_);
	}

	// getFlowing
	public abstract Fluid m_5615_();

	// getSource
	public abstract Fluid m_5613_();

	// getSource(falling)
	public FluidState m_76068_(boolean falling) {
		FluidState s = m_5613_().m_76145_();
		return s.m_61138_(f_75947_) ? s.m_61124_(f_75947_, falling) : s;
	}

	// isSame: its source or flowing form
	@Override
	public boolean m_6212_(Fluid other) {
		return other == m_5613_() || other == m_5615_();
	}

	// isSource: a flowing form declares a level
	@Override
	public boolean m_7444_(FluidState state) {
		return !state.m_61138_(f_75948_);
	}

	// getAmount: a source is full
	@Override
	public int m_7430_(FluidState state) {
		return m_7444_(state) ? 8 : state.m_61143_(f_75948_);
	}

	// getFlowing(amount, falling)
	public FluidState m_75953_(int amount, boolean falling) {
		FluidState s = m_5615_().m_76145_();
		if (s.m_61138_(f_75948_))
			s = s.m_61124_(f_75948_, Math.max(1, Math.min(8, amount)));
		return s.m_61138_(f_75947_) ? s.m_61124_(f_75947_, falling) : s;
	}

	// the level value of the liquid block that stands for a fluid state
	protected static int m_76092_(FluidState state) {
		if (state.m_76170_())
			return 0;
		int l = 8 - Math.min(state.m_76186_(), 8);
		return state.m_61138_(f_75947_) && state.m_61143_(f_75947_) ? l + 8 : l;
	}
}
