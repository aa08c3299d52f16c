/*
 * Builds a "current/maximum" label for the item in slot 1 of the player's open menu, when that
 * menu is a MeldenixModMenus.MenuAccessor. The current value is a rounded persistent-data number,
 * U1, U5 or U0 depending on the item. The maximum is derived from the Level tag of the chest-slot
 * item. Any other item, a non-player or another menu yields an empty string.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import meldenix.init.MeldenixModItems;
import meldenix.init.MeldenixModMenus;

public class U1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((MeldenixModItems.PORTABLE_ACCUMULATOR.get()) == ((entity instanceof Player _plr && _plr.f_36096_ instanceof MeldenixModMenus.MenuAccessor ? ((MeldenixModMenus.MenuAccessor) _plr.f_36096_).getSlots().get(1).m_7993_() : ItemStack.f_41583_)
				.m_41720_())) {
			// Example: Level 3 gives 0.5 * 2^3 = 4, so a stored U1 of 2.4 shows as 2/4. Level 0
			// gives round(0.5) = 1.
			return Math.round(entity.getPersistentData().m_128459_("U1")) + "" + "/" + "" + Math.round(0.5 * (Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41784_().m_128459_("Level"))))) + "";
		} else if ((MeldenixModItems.HIGHVOLTAGE_WIRE.get()) == ((entity instanceof Player _plr && _plr.f_36096_ instanceof MeldenixModMenus.MenuAccessor ? ((MeldenixModMenus.MenuAccessor) _plr.f_36096_).getSlots().get(1)
				.m_7993_() : ItemStack.f_41583_).m_41720_())) {
			// The maximum here is twice the PORTABLE_ACCUMULATOR one. Example: Level 3 gives 8.
			return Math.round(entity.getPersistentData().m_128459_("U5")) + "" + "/" + "" + Math.round(Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41784_().m_128459_("Level")))) + "";
		} else if ((MeldenixModItems.TIME_FILTER.get()) == ((entity instanceof Player _plr && _plr.f_36096_ instanceof MeldenixModMenus.MenuAccessor ? ((MeldenixModMenus.MenuAccessor) _plr.f_36096_).getSlots().get(1).m_7993_() : ItemStack.f_41583_)
				.m_41720_())) {
			// The maximum is fixed at 2 regardless of Level.
			return Math.round(entity.getPersistentData().m_128459_("U0")) + "" + "/" + "" + Math.round(2) + "";
		} else {
			return "";
		}
	}
}
