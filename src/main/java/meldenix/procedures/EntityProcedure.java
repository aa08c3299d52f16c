/*
 * Returns the given entity unchanged; null gives null.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;

public class EntityProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
