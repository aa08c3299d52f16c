/*
 * Red charge station entity: it has ChargeStationBlockEntity's 100000 energy storage under its own
 * CHARGE_STATION_RED type and name.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class ChargeStationRedBlockEntity extends ChargeStationBlockEntity {
	public ChargeStationRedBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.CHARGE_STATION_RED.get(), position, state, "charge_station_red");
	}
}
