/*
 * Purple charge station entity: it has ChargeStationBlockEntity's 100000 energy storage under its
 * own CHARGE_STATION_PURPLE type and name.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class ChargeStationPurpleBlockEntity extends ChargeStationBlockEntity {
	public ChargeStationPurpleBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.CHARGE_STATION_PURPLE.get(), position, state, "charge_station_purple");
	}
}
