/*
 * Builds the label "УР.n", where n is the floor of DangerLevelProcedure's level times
 * MapVariables.Damage, shown only when the BUNKER attribute is 0 or absent; otherwise it returns
 * "УР.0", and "" for a null entity.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import meldenix.init.MeldenixModAttributes;
import meldenix.network.MeldenixModVariables;

public class DangerLevelShowProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		return (entity == null) ? "" : ((((0) == ((entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(MeldenixModAttributes.BUNKER.get()))
				? livingEntity.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22115_()
				: 0)) ? ("УР."+ Math.round(Math.floor(DangerLevelProcedure.execute(world, entity) * (MeldenixModVariables.MapVariables.get(world).Damage)))) : "УР.0"));
	}
}
