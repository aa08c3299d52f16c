package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

// Centre of the charge station (and, through short subclasses, its 16 coloured twins).
// ChargeStationChargeProcedure (called by ChargePartChargeProcedure) gives it 1000 per operation; nothing in the mod reads it back,
// so it uses the mod's storage size (100000, as BunkerControllerBlockEntity and FurnaceGeneratorProcessProcedure).
public class ChargeStationBlockEntity extends WireBlockBlockEntity {
	public ChargeStationBlockEntity(BlockPos position, BlockState state) {
		this(MeldenixModBlockEntities.CHARGE_STATION.get(), position, state, "charge_station");
	}

	protected ChargeStationBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, String name) {
		super(type, position, state, name, 100000);
	}
}
