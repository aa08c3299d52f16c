/*
 * Bunker filter entity: it has the BUNKER_FILTER type and bunker_filter name, with no behaviour
 * beyond its superclass.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class BunkerFilterBlockEntity extends BunkerBlockBlockEntity {
	public BunkerFilterBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.BUNKER_FILTER.get(), position, state, "bunker_filter");
	}
}
