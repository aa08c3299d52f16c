package meldenix.procedures;

import net.minecraft.world.level.LevelAccessor;

public class BunkerBlockScriptProcedure {
	// Shared tail of the bunker wall blocks' ticks. The resource marks (block entity NBT "Energy", "Water", "Air")
	// are written by BunkerControllerProcessProcedure and read by BunkerScriptProcedure; they are left as they are here:
	// clearing them in a block tick would race the controller's refresh and let TimeDamageSet hit players inside a working bunker.
	public static void execute(LevelAccessor world, double x, double y, double z) {
	}
}
