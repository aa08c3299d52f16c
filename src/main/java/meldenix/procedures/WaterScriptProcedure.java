/*
 * Builds a check-or-cross water label from the fluid amount in tank index 1 of the block entity at
 * a position, read through the Forge fluid-handler capability; a missing block entity or
 * capability counts as empty.
 */
package meldenix.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class WaterScriptProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// Index 1 is the handler's second tank; a null direction asks for no specific side.
		return getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) > 0 ? "Вода §l✓" : "Вода §l✕";
	}

	private static int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tankid, Direction direction) {
		// Mutable holder so the lambda can set the result; it stays 0 when nothing is found.
		AtomicInteger _retval = new AtomicInteger(0);
		BlockEntity _ent = level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, direction)
					.ifPresent((IFluidHandler capability) -> _retval.set(capability.getFluidInTank(tankid).getAmount()));
		return _retval.get();
	}
}
