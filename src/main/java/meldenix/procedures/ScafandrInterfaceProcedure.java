/*
 * Returns true when the entity is living and the registry key of its EquipmentSlot.CHEST item
 * contains "meldenix:scafandr". This is a substring test, so any item id containing that text
 * matches. A null or non-living entity gives false.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ScafandrInterfaceProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()).toString().contains("meldenix:scafandr")) {
			return true;
		}
		return false;
	}
}
