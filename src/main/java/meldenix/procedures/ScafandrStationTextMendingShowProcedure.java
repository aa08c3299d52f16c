/*
 * Decides whether the mending text shows. It returns true only when the chest item's Level tag
 * equals 0, so a Level of -1 hides both texts.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ScafandrStationTextMendingShowProcedure {
	public static boolean execute(Entity entity) {
		// A null entity hides the text.
		if (entity == null)
			return false;
		return 0 == (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level");
	}
}
