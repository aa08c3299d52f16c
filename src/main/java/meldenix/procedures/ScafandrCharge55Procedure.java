/*
 * Returns true when the Charge tag of the chest-slot item lies in (4500, 5500], one band of the
 * charge checks; a null entity gives false.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ScafandrCharge55Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing Charge key reads as 0, which fails here; e.g. 5500 passes but 4500 does not,
		// since the lower bound is exclusive.
		if ((4500 < (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Charge")
				&& (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Charge") <= 5500)) {
			return true;
		}
		return false;
	}
}
