package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

// WaterPumpScriptProcedure fills 1000 mB on each block tick while water is below; pipes draw 1000 mB at a time, so it buffers 10000.
public class WaterPumpBlockEntity extends WaterPipeBlockEntity {
	public WaterPumpBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.BUNKER_WATER_PUMP.get(), position, state, "bunker_water_pump", 10000);
	}
}
