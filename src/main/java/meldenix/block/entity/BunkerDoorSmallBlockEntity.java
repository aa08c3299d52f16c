/*
 * Small bunker door entity: it has the BUNKER_DOOR_SMALL type and bunker_door_small name, with no
 * added behaviour.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class BunkerDoorSmallBlockEntity extends BunkerBlockBlockEntity {
	public BunkerDoorSmallBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.BUNKER_DOOR_SMALL.get(), position, state, "bunker_door_small");
	}
}
