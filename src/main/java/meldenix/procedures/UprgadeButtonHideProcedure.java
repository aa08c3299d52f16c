/*
 * Returns the opposite of UprgadeButtonShowProcedure, except that a null entity gives false in
 * both.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;

public class UprgadeButtonHideProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !UprgadeButtonShowProcedure.execute(entity);
	}
}
