/*
 * Builds a label for the chest item's Level tag: a fixed text prefix, the rounded Level, an arrow,
 * then the rounded Level plus one. It returns an empty string for a null entity or a non-positive
 * Level.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ScafandrLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A missing Level key reads as 0, so a non-living entity or an un-upgraded item gets the
		// empty string; e.g. Level 2 yields the prefix followed by "2 -> 3".
		if (0 < (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")) {
			return ("\u0423\u0440\u043E\u0432\u0435\u043D\u044C \u0441\u043A\u0430\u0444\u0430\u043D\u0434\u0440\u0430 "
					+ Math.round((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")) + " -> "
					+ Math.round(1 + (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")));
		}
		return "";
	}
}
