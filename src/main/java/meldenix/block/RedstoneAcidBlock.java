/*
 * Liquid block for redstone acid. The fluid is fetched through a supplier, so REDSTONE_ACID is
 * looked up only when the supplier is called, not when the block is built.
 */
package meldenix.block;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

import meldenix.init.MeldenixModFluids;

public class RedstoneAcidBlock extends LiquidBlock {
	public RedstoneAcidBlock() {
		super(() -> MeldenixModFluids.REDSTONE_ACID.get(), BlockBehaviour.Properties.m_284310_()
				.m_280170_()
				.m_60910_()
				.m_60913_(100f, 100f)
				.m_222994_()
				.m_278788_()
				.m_278166_(PushReaction.DESTROY));
	}
}
