/*
 * Brown charge station entity: it has ChargeStationBlockEntity's 100000 energy storage under its
 * own CHARGE_STATION_BROWN type and name.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class ChargeStationBrownBlockEntity extends ChargeStationBlockEntity {
	public ChargeStationBrownBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.CHARGE_STATION_BROWN.get(), position, state, "charge_station_brown");
	}
}
