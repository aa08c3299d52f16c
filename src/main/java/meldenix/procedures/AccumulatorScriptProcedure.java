/*
 * Adds 1000 Charge to a worn scafandr suit by spending one item of the given stack, with the cap
 * judged on the chest piece. The chest slot decides everything: its id must contain
 * meldenix:scafandr, its tag Level must be above 0 and its Charge must not equal 10000. Then
 * players get the item registered on m_36335_ with 10, the stack shrinks by one, and all four
 * armour slots are updated.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class AccumulatorScriptProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()).toString()
				.contains("meldenix:scafandr")) {
			if (0 < (entity instanceof LivingEntity _entGetArmor
					? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
					: ItemStack.f_41583_).m_41784_().m_128459_("Level") && (entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41784_().m_128459_("Charge") != 10000) {
				// Example: chest Charge 8500 gives 9500 < 10000, so each slot adds 1000; chest
				// 9500 gives 10500, so the else branch sets every slot to exactly 10000.
				if ((entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41784_().m_128459_("Charge") + 1000 < 10000) {
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 10);
					// Each slot adds to its own Charge, so a head piece at 9800 beside a chest at
					// 8000 ends at 10800; only the chest value is tested against the cap.
					itemstack.m_41774_(1);
					(entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41784_()
							.m_128347_("Charge", (entity instanceof LivingEntity _entGetArmor
									? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
									: ItemStack.f_41583_).m_41784_().m_128459_("Charge") + 1000);
					(entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_()
							.m_128347_("Charge", (entity instanceof LivingEntity _entGetArmor
									? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
									: ItemStack.f_41583_).m_41784_().m_128459_("Charge") + 1000);
					(entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_).m_41784_()
							.m_128347_("Charge", (entity instanceof LivingEntity _entGetArmor
									? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
									: ItemStack.f_41583_).m_41784_().m_128459_("Charge") + 1000);
					(entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_).m_41784_()
							.m_128347_("Charge", (entity instanceof LivingEntity _entGetArmor
									? _entGetArmor.m_6844_(EquipmentSlot.FEET)
									: ItemStack.f_41583_).m_41784_().m_128459_("Charge") + 1000);
				} else {
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 10);
					// Chest values above 10000 also land here, since they pass the != 10000 test
					// and fail the < 10000 one, so every slot is reset to 10000.
					itemstack.m_41774_(1);
					(entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41784_().m_128347_("Charge", 10000);
					(entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128347_("Charge", 10000);
					(entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_).m_41784_().m_128347_("Charge", 10000);
					(entity instanceof LivingEntity _entGetArmor
							? _entGetArmor.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_).m_41784_().m_128347_("Charge", 10000);
				}
			}
		}
	}
}
