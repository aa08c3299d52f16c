/*
 * Shows whether the block at a position holds any energy, as a fixed label ending in one of two
 * characters. It reads the amount through the Forge energy capability of the block entity there.
 */
package meldenix.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyScriptProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// Any positive amount selects char 10003. Zero selects char 10005, including the case of
		// no block entity or no energy capability.
		return getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) > 0 ? ("Электричество §l" + ((char) 10003)) : ("Электричество §l" + ((char) 10005));
	}

	public static int getEnergyStored(LevelAccessor level, BlockPos pos, Direction direction) {
		// The AtomicInteger is a holder the lambda can write into. It stays at 0 when the
		// capability is absent.
		AtomicInteger result = new AtomicInteger(0);
		BlockEntity blockEntity = level.m_7702_(pos);
		if (blockEntity != null)
			blockEntity.getCapability(ForgeCapabilities.ENERGY, direction)
					.ifPresent((IEnergyStorage capability) -> result.set(capability.getEnergyStored()));
		return result.get();
	}
}
