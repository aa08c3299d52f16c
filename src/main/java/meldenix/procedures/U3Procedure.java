/*
 * Builds a "current/maximum" text from the item in slot 3 of the player's open menu. One item type
 * shows the stored U3 value, and the RUBBER item shows U7. The maximum doubles with each step of
 * the Level number in the tag of the chest-slot item. Any other item, no such menu, or a null
 * entity gives an empty string.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import meldenix.init.MeldenixModItems;
import meldenix.init.MeldenixModMenus;

public class U3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Non-players and menus that are not a MenuAccessor fall back to the empty stack, so
		// neither branch matches them.
		if ((entity instanceof Player _plr
				? _plr.f_36096_ instanceof MeldenixModMenus.MenuAccessor _menu ? _menu.getSlots().get(3)
								.m_7993_()
						: ItemStack.f_41583_
				: ItemStack.f_41583_)
				.m_41720_() == Items.f_42416_.m_5456_()) {
			// The maximum is 4 * 2^Level, rounded. For example, Level 2 gives 16, so a stored 5.4
			// shows "5/16".
			return "" + Math.round(entity.getPersistentData().m_128459_("U3")) + "/"
					+ Math
							.round(
									4
											* Math
													.pow(
															2,
															((entity instanceof LivingEntity _entGetArmor
																	? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
																	.m_41784_().m_128459_("Level"))));
		} else if ((entity instanceof Player _plr
				? _plr.f_36096_ instanceof MeldenixModMenus.MenuAccessor _menu ? _menu.getSlots().get(3)
								.m_7993_()
						: ItemStack.f_41583_
				: ItemStack.f_41583_)
				.m_41720_() == MeldenixModItems.RUBBER.get()) {
			// The same doubling with base 3, so Level 2 gives 12.
			return "" + Math.round(entity.getPersistentData().m_128459_("U7")) + "/"
					+ Math
							.round(
									3
											* Math
													.pow(
															2,
															((entity instanceof LivingEntity _entGetArmor
																	? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
																	.m_41784_().m_128459_("Level"))));
		}
		return "";
	}
}
