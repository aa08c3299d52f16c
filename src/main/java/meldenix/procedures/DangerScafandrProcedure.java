/*
 * Returns false in a blinking pattern when MapVariables.Damage is 1, the entity's BUNKER attribute
 * is 0 or absent, and the chest item's "Level" tag is below DangerLevelProcedure's level;
 * otherwise it returns true.
 */
package meldenix.procedures;

import java.util.Calendar;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

import meldenix.init.MeldenixModAttributes;
import meldenix.network.MeldenixModVariables;

public class DangerScafandrProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean result = true;
		if (1 == (MeldenixModVariables.MapVariables.get(world).Damage) && 0 == ((entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(MeldenixModAttributes.BUNKER.get()))
				? livingEntity.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22135_()
				: 0) && (((entity instanceof LivingEntity armorWearer ? armorWearer.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level"))) < (DangerLevelProcedure.execute(world, entity))) {
			if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46140_)) {
				// With that game rule on, world time mod 10 of 0 to 4 gives false, so half of
				// every 10 ticks; with it off, even wall-clock seconds give false.
				if (4 >= ((world.m_8044_()) % (10))) {
					result = false;
				}
			} else {
				if (0 == ((Calendar.getInstance().get(Calendar.SECOND)) % (2))) {
					result = false;
				}
			}
		}
		return result;
	}
}
