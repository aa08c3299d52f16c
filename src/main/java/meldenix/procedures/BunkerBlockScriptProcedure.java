package meldenix.procedures;

import net.minecraft.world.level.LevelAccessor;

public class BunkerBlockScriptProcedure {
	// the Energy/Water/Air marks stay as they are: clearing them here would race the controller's refresh
	public static void execute(LevelAccessor world, double x, double y, double z) {
	}
}
