/*
 * Bunker block entity for the charge station block, with the CHARGE_STATION_BLOCK type and name
 * and no added behaviour.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class ChargeStationBlockBlockEntity extends BunkerBlockBlockEntity {
	public ChargeStationBlockBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.CHARGE_STATION_BLOCK.get(), position, state, "charge_station_block");
	}
}
