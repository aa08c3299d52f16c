package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

// nothing reads the station's energy back, so it takes the mod's storage size (100000, as the bunker controller)
public class ChargeStationBlockEntity extends WireBlockBlockEntity {
	public ChargeStationBlockEntity(BlockPos position, BlockState state) {
		this(MeldenixModBlockEntities.CHARGE_STATION.get(), position, state, "charge_station");
	}

	protected ChargeStationBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, String name) {
		super(type, position, state, name, 100000);
	}
}
