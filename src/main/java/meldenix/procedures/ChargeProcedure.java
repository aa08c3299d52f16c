/*
 * Builds percentage text from the Charge number stored on the chest-slot item of a living entity.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ChargeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Charge is counted in hundredths of a percent: 5010 gives 50.1, which gets a padding 0 to
		// read 50.10%, while 5025 gives 50.25% directly.
		if (0 == Math.floor((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Charge")) % 10) {
			return Math.floor((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Charge")) / 100 + "0%";
		}
		return Math.floor((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Charge")) / 100 + "%";
	}
}
