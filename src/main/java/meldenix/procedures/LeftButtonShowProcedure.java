/*
 * Returns true only when the entity is a Player whose f_36096_ implements MenuAccessor and whose
 * custom slot 1 holds the HIGHVOLTAGE_WIRE item. A null entity, a non-player or any other menu
 * gives false.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import meldenix.init.MeldenixModItems;
import meldenix.init.MeldenixModMenus;

public class LeftButtonShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (MeldenixModItems.HIGHVOLTAGE_WIRE.get() == (entity instanceof Player _plr && _plr.f_36096_ instanceof MeldenixModMenus.MenuAccessor ? ((MeldenixModMenus.MenuAccessor) (_plr.f_36096_)).getSlots().get(1).m_7993_() : ItemStack.f_41583_).m_41720_()) {
			return true;
		}
		return false;
	}
}
