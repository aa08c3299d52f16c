/*
 * Bunker water pipe entity: it reuses WaterPipeBlockEntity's tank at the same 1000 mB capacity,
 * under its own type and name.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class BunkerWaterPipeBlockEntity extends WaterPipeBlockEntity {
	public BunkerWaterPipeBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.BUNKER_WATER_PIPE.get(), position, state, "bunker_water_pipe", 1000);
	}
}
