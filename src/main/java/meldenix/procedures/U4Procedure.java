/*
 * Builds a "current/maximum" text from the item in slot 4 of the player's open menu. One item type
 * pairs the stored U4 value with a base of 1.5. Another pairs the player's f_36078_ value with a
 * base of 2.5. Both bases double per Level of the chest-slot item, and other items give an empty
 * string.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import meldenix.init.MeldenixModMenus;

public class U4Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity instanceof Player _plr
				? _plr.f_36096_ instanceof MeldenixModMenus.MenuAccessor _menu ? _menu.getSlots().get(4)
								.m_7993_()
						: ItemStack.f_41583_
				: ItemStack.f_41583_)
				.m_41720_() == Items.f_151052_.m_5456_()) {
			// Math.round rounds halves up, so Level 0 gives round(1.5) = 2 and Level 1 gives 3.
			return "" + Math.round(entity.getPersistentData().m_128459_("U4")) + "/"
					+ Math
							.round(
									1.5
											* Math.pow(
													2,
													((entity instanceof LivingEntity _entGetArmor
															? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
																	.m_41784_().m_128459_("Level"))));
		} else if ((entity instanceof Player _plr
				? _plr.f_36096_ instanceof MeldenixModMenus.MenuAccessor _menu ? _menu.getSlots().get(4)
								.m_7993_()
						: ItemStack.f_41583_
				: ItemStack.f_41583_)
				.m_41720_() == Items.f_42612_.m_5456_()) {
			// Level 0 gives round(2.5) = 3, and Level 2 gives 10.
			return "" + (entity instanceof Player _plrLevel ? _plrLevel.f_36078_ : 0) + "/"
					+ Math
							.round(2.5
									* Math.pow(
											2,
											((entity instanceof LivingEntity _entGetArmor
													? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
															.m_41784_().m_128459_("Level"))));
		}
		return "";
	}
}
