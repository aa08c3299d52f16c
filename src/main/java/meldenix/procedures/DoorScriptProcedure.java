package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

import meldenix.init.MeldenixModBlocks;

public class DoorScriptProcedure {
	// true while the block at the position is still a bunker door (closed or open): the door renderers keep their animation running on it
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (MeldenixModBlocks.BUNKER_DOOR.get() == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()
				|| MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
			return true;
		}
		return false;
	}
}
