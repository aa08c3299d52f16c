/*
 * Chooses the status label shown for a bunker controller, based on the "Module" flag that
 * BunkerControllerButtonProcedure writes.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BunkerControllerStatusProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// True shows the active label with a check mark. False, including a missing block entity,
		// shows the prompt to activate.
		if (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module")) {
			return "Активен \u00A7l\u2713";
		} else {
			return "Активировать";
		}
	}

	/**
	 * Same reader as in BunkerControllerButtonProcedure: false when no block entity is at pos.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128471_(tag);
		return false;
	}
}
