/*
 * Bunker door entity with the BUNKER_DOOR type. It adds one public AnimationState that no code in
 * this class starts or stops.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class BunkerDoorBlockEntity extends BunkerBlockBlockEntity {
	public final AnimationState animationState0 = new AnimationState();

	public BunkerDoorBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.BUNKER_DOOR.get(), position, state, "bunker_door");
	}
}
