/*
 * Gives energy to at most one charge station in the 3×3×3 cube of block positions around (x, y,
 * z), leaving out the centre. The single method tests the 26 surrounding positions in a fixed
 * chain of else-if branches, matching on the block's registry name. At the first match it offers
 * 1000 units to that position's block entity through the Forge energy capability, and the chain
 * then ends. Nothing is stored between calls, so each call only reads the world until it finds a
 * match and changes at most one station.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields and only a static method, so callers use it without creating an instance and calls
 * share no state.
 */
public class ChargeStationChargeProcedure {

	// Gives 1000 energy to the first charge station found among the neighbouring positions, checked in a fixed order.
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The registry key prints as namespace:path, and contains tests for a substring, so any
		// block id that includes this text also counts as a station. The first seven branches
		// cover the offsets made only of 0 and +1, with +x tried first. The centre (x, y, z) is
		// never tested, so a station at the given point itself receives nothing.
		if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			// The block entity is read from the same position whose block just matched. If it is
			// null, this branch ends with no energy given and the later positions are not tried,
			// because the remaining tests are all else-if branches.
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y, z));
			// Declared fresh in each branch as a local that is never reassigned, since the lambda
			// below may only capture an effectively final value.
			int _amount = 1000;
			// ifPresent does nothing when the block entity has no energy capability for the null
			// side. Passing false to receiveEnergy commits the transfer rather than simulating it.
			// The returned accepted amount is ignored, so a station with room for only 300 keeps
			// 300 and the other 700 are not offered anywhere else.
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z + 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y + 1, z));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y + 1, z + 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y, z + 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y, z + 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y + 1, z + 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y, z));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y - 1, z));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z - 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y - 1, z));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y - 1, z - 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y, z - 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y, z - 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z - 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y - 1, z - 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z - 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y + 1, z - 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y + 1, z));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y + 1, z - 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z + 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y - 1, z + 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y - 1, z));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y - 1, z + 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z - 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y + 1, z - 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y, z - 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y, z - 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z - 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y - 1, z - 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z + 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y + 1, z + 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y, z + 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y, z + 1));
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		} else if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z + 1)).m_60734_()).toString()
				.contains("meldenix:charge_station")) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y - 1, z + 1));
			// The same 1000 units as every other branch, so the amount offered does not depend on
			// which neighbour position matched.
			int _amount = 1000;
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		}
	}
}
