/*
 * Open bunker door entity with the BUNKER_DOOR_OPEN type. It adds one public AnimationState that
 * no code in this class starts or stops.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class DoorOpenBlockEntity extends BunkerBlockBlockEntity {
	public final AnimationState animationState0 = new AnimationState();

	public DoorOpenBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.BUNKER_DOOR_OPEN.get(), position, state, "bunker_door_open");
	}
}
