/*
 * Bunker limiter entity: it has the BUNKER_LIMITER type and bunker_limiter name, with no behaviour
 * beyond its superclass.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class BunkerLimiterBlockEntity extends BunkerBlockBlockEntity {
	public BunkerLimiterBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.BUNKER_LIMITER.get(), position, state, "bunker_limiter");
	}
}
