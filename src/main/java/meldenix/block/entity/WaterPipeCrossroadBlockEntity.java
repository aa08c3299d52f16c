package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

// Passive water junction: the pipes around it fill it and drain it, 1000 mB at a time.
public class WaterPipeCrossroadBlockEntity extends WaterPipeBlockEntity {
	public WaterPipeCrossroadBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.WATER_PIPE_CROSSROAD.get(), position, state, "water_pipe_crossroad", 1000);
	}
}
