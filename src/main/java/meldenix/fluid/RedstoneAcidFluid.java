/*
 * Defines the source and flowing forms of one fluid, which share a single properties object. Its
 * suppliers look up the fluid type, both fluids, the bucket and the block in the registries only
 * when they are called. The private constructor leaves the two nested classes as the only
 * subclasses.
 */
package meldenix.fluid;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

import meldenix.init.MeldenixModBlocks;
import meldenix.init.MeldenixModFluidTypes;
import meldenix.init.MeldenixModFluids;
import meldenix.init.MeldenixModItems;

public abstract class RedstoneAcidFluid extends ForgeFlowingFluid {
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> MeldenixModFluidTypes.REDSTONE_ACID_TYPE.get(), () -> MeldenixModFluids.REDSTONE_ACID.get(),
			() -> MeldenixModFluids.FLOWING_REDSTONE_ACID.get()).bucket(() -> MeldenixModItems.REDSTONE_ACID_BUCKET.get()).block(() -> (LiquidBlock) MeldenixModBlocks.REDSTONE_ACID.get());

	private RedstoneAcidFluid() {
		super(PROPERTIES);
	}

	public static class Source extends RedstoneAcidFluid {
		@Override
		public int m_7430_(FluidState state) {
			// A source always reports the full amount of 8.
			return 8;
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends RedstoneAcidFluid {
		@Override
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// Adds the level property so that each flowing state stores its own amount, which
			// m_7430_ reads back.
			builder.m_61104_(f_75948_);
		}

		@Override
		public int m_7430_(FluidState state) {
			return state.m_61143_(f_75948_);
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
