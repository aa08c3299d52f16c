/*
 * Bunker block entity for open door parts: it has the BUNKER_DOOR_OPEN_PART type and name, with no
 * added behaviour.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class DoorOpenPartBlockEntity extends BunkerBlockBlockEntity {
	public DoorOpenPartBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.BUNKER_DOOR_OPEN_PART.get(), position, state, "bunker_door_open_part");
	}
}
