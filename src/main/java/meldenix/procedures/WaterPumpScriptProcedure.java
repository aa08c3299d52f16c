/*
 * Each call checks the block behind the fluid state below the pump. When that block is
 * Blocks.f_49990_, the pump fills its own block entity, through the down face, with 1000 of
 * Fluids.f_76193_.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class WaterPumpScriptProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The block below is never changed, and the fill result is ignored, so a full or missing
		// handler takes nothing.
		if (Blocks.f_49990_ == world.m_6425_(BlockPos.m_274561_(x, y - 1, z)).m_76188_().m_60734_()) {
			{
				BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int _amount = 1000;
				if (_bkEnt != null)
					_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.DOWN).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
			}
		}
	}
}
