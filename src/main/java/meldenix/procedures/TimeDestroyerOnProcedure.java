/*
 * Toggles the world-wide Damage variable and syncs it, so each call switches the time damage in
 * TimeDamageSetProcedure on or off. A value of 0 becomes 1, and any other value becomes 0.
 */
package meldenix.procedures;

import net.minecraft.world.level.LevelAccessor;

import meldenix.network.MeldenixModVariables;

public class TimeDestroyerOnProcedure {
	public static void execute(LevelAccessor world) {
		if (0 == (MeldenixModVariables.MapVariables.get(world).Damage)) {
			MeldenixModVariables.MapVariables.get(world).Damage = 1;
			MeldenixModVariables.MapVariables.get(world).syncData(world);
		} else {
			MeldenixModVariables.MapVariables.get(world).Damage = 0;
			MeldenixModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
