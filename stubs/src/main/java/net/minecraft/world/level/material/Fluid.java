// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.Fluid (not the game): a fluid with its fluid states, built like a block's states.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Fluid {
	protected final StateDefinition<Fluid, FluidState> f_76104_;
	private FluidState defaultFluidState;

	protected Fluid() {
		StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
		m_7180_(builder);
		this.f_76104_ = builder.m_61101_(FluidState::new);
		m_76142_(f_76104_.m_61090_());
	}

	// createFluidStateDefinition
	protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
	}

	// registerDefaultState
	protected final void m_76142_(FluidState state) {
		this.defaultFluidState = state;
	}

	// defaultFluidState
	public final FluidState m_76145_() {
		return defaultFluidState;
	}

	// createLegacyBlock
	protected abstract BlockState m_5804_(FluidState state);

	// isSource
	public abstract boolean m_7444_(FluidState state);

	// getAmount
	public abstract int m_7430_(FluidState state);

	// isEmpty
	protected boolean m_6759_() {
		return false;
	}

	// isSame
	public boolean m_6212_(Fluid other) {
		return other == this;
	}

	@Override
	public String toString() {
		ResourceLocation key = ForgeRegistries.FLUIDS.getKey(this);
		return "Fluid{" + (key == null ? getClass().getSimpleName() : key) + "}";
	}
}
