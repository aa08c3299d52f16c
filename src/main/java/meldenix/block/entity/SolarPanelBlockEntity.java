package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

// SolarPanelScriptProcedure adds 10 * (light above - 5), at most 100, per tick; wires take 1000 at a time, so it buffers 10000.
public class SolarPanelBlockEntity extends WireBlockBlockEntity {
	public SolarPanelBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.BUNKER_SOLAR_PANEL.get(), position, state, "bunker_solar_panel", 10000);
	}
}
