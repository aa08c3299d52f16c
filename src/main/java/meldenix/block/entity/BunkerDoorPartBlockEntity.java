/*
 * Bunker block entity for door parts, giving the BUNKER_DOOR_PART type and bunker_door_part name
 * and nothing more.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class BunkerDoorPartBlockEntity extends BunkerBlockBlockEntity {
	public BunkerDoorPartBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.BUNKER_DOOR_PART.get(), position, state, "bunker_door_part");
	}
}
