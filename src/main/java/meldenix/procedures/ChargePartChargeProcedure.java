/*
 * This code pulls 1000 energy units from one neighbouring block and then runs
 * ChargeStationChargeProcedure at this position. execute tries the six neighbours in a fixed
 * order: above, below, +x, -x, +z, -z. It acts on the first one that can supply the full 1000 in a
 * simulated extraction and is not itself a meldenix:charge block. The simulation goes through
 * extractEnergySimulate, and the real extraction on that same neighbour happens only after the
 * simulation passes.
 */
package meldenix.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.registries.ForgeRegistries;

public class ChargePartChargeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The branches form an else-if chain, so at most one neighbour is drained per call; a
		// neighbour offering 999 is skipped and the next direction is tried.
		if (1000 <= extractEnergySimulate(world, BlockPos.m_274561_(x, (y + 1), z), 1000, null)
				&& !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60734_()).toString().contains("meldenix:charge")) {
			// The block entity is fetched again for the real extraction, and the capability is
			// requested with a null side, matching the simulated check.
			BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, (y + 1), z));
			int amount = 1000;
			if (_blockEntity != null)
				_blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent((IEnergyStorage e) -> e.extractEnergy(amount, false));
			// This call sits in the same branch after the extraction, so when no neighbour
			// qualifies, nothing is drained and the charge station procedure does not run.
			ChargeStationChargeProcedure.execute(world, x, y, z);
		} else if (1000 <= extractEnergySimulate(world, BlockPos.m_274561_(x, (y - 1), z), 1000, null)
				&& !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_()).toString().contains("meldenix:charge")) {
			BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, (y - 1), z));
			int amount = 1000;
			if (_blockEntity != null)
				_blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent((IEnergyStorage e) -> e.extractEnergy(amount, false));
			ChargeStationChargeProcedure.execute(world, x, y, z);
		} else if (1000 <= extractEnergySimulate(world, BlockPos.m_274561_(x + 1, y, z), 1000, null)
				&& !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_()).toString().contains("meldenix:charge")) {
			BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x + 1, y, z));
			int amount = 1000;
			if (_blockEntity != null)
				_blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent((IEnergyStorage e) -> e.extractEnergy(amount, false));
			ChargeStationChargeProcedure.execute(world, x, y, z);
		} else if (1000 <= extractEnergySimulate(world, BlockPos.m_274561_(x - 1, y, z), 1000, null)
				&& !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_()).toString().contains("meldenix:charge")) {
			BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x - 1, y, z));
			int amount = 1000;
			if (_blockEntity != null)
				_blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent((IEnergyStorage e) -> e.extractEnergy(amount, false));
			ChargeStationChargeProcedure.execute(world, x, y, z);
		} else if (1000 <= extractEnergySimulate(world, BlockPos.m_274561_(x, y, z + 1), 1000, null)
				&& !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_()).toString().contains("meldenix:charge")) {
			BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z + 1));
			int amount = 1000;
			if (_blockEntity != null)
				_blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent((IEnergyStorage e) -> e.extractEnergy(amount, false));
			ChargeStationChargeProcedure.execute(world, x, y, z);
		} else if (1000 <= extractEnergySimulate(world, BlockPos.m_274561_(x, y, z - 1), 1000, null)
				&& !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_()).toString().contains("meldenix:charge")) {
			BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z - 1));
			int amount = 1000;
			if (_blockEntity != null)
				_blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent((IEnergyStorage e) -> e.extractEnergy(amount, false));
			ChargeStationChargeProcedure.execute(world, x, y, z);
		}
	}

	/**
	 * Asks the energy capability for amount with simulate set to true, so nothing is removed; the
	 * result is what the block would give, capped at amount.
	 */
	private static int extractEnergySimulate(LevelAccessor level, BlockPos pos, int amount, Direction direction) {
		// An AtomicInteger holds the result because the lambda cannot assign a local; it stays 0
		// when there is no block entity or no energy capability, which fails the 1000 check.
		AtomicInteger ret = new AtomicInteger(0);
		BlockEntity blockEntity = level.m_7702_(pos);
		if (blockEntity != null) {
			blockEntity.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent((IEnergyStorage e) -> ret.set(e.extractEnergy(amount, true)));
		}
		return ret.get();
	}
}
