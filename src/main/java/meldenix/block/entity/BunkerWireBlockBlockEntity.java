/*
 * Bunker wire entity: it reuses WireBlockBlockEntity's storage at the same 1000 capacity, under
 * its own type and name.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class BunkerWireBlockBlockEntity extends WireBlockBlockEntity {
	public BunkerWireBlockBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.BUNKER_WIRE_BLOCK.get(), position, state, "bunker_wire_block", 1000);
	}
}
