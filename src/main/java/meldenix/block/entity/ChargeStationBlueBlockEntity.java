/*
 * Blue charge station entity: it has ChargeStationBlockEntity's 100000 energy storage under its
 * own CHARGE_STATION_BLUE type and name.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class ChargeStationBlueBlockEntity extends ChargeStationBlockEntity {
	public ChargeStationBlueBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.CHARGE_STATION_BLUE.get(), position, state, "charge_station_blue");
	}
}
