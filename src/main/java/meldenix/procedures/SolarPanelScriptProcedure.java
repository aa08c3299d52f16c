/*
 * Sends light-based energy each call into the block entity at the given position, through the
 * Forge energy capability on its top face.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class SolarPanelScriptProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity tile = world.m_7702_(BlockPos.m_274561_(x, y, z));
		// Output grows with the light level above the panel once it exceeds 5
		int energy = 0 >= world.m_46803_(BlockPos.m_274561_(x, y + 1, z)) - 5 ? 0 : 10 * Math.abs(world.m_46803_(BlockPos.m_274561_(x, y + 1, z)) - 5);
		// Example: with light 12 above, the offer is 10 * 7 = 70. A missing block entity, or no
		// energy capability on its up face, means nothing is sent.
		if (tile != null)
			tile.getCapability(ForgeCapabilities.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy(energy, false));
	}
}
