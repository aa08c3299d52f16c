/*
 * When slot 1 of the player's open menu holds the high-voltage wire item, this code replaces slots
 * 1 to 4 with single stacks of the portable accumulator and three fixed items. It then calls
 * m_38946_ on the menu and runs ScafandrUpgradeClickProcedure.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

import meldenix.init.MeldenixModItems;
import meldenix.init.MeldenixModMenus;

public class ScafandrButtonLeftProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-player entity, or a player whose open menu f_36096_ is not a MenuAccessor, is
		// tested against ItemStack.f_41583_ instead of a slot.
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof MeldenixModMenus.MenuAccessor _menuSlotItem ? _menuSlotItem.getSlots().get(1).m_7993_() : ItemStack.f_41583_))
				.m_41720_() == MeldenixModItems.HIGHVOLTAGE_WIRE.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof MeldenixModMenus.MenuAccessor _menu) {
				// Each stack is set to count 1 with m_41764_ before it is placed. Slot indexes 1
				// to 4 require the menu to list at least five slots, or get throws.
				ItemStack _setstack = new ItemStack(MeldenixModItems.PORTABLE_ACCUMULATOR.get()).m_41777_();
				_setstack.m_41764_(1);
				_menu.getSlots().get(1).m_5852_(_setstack);
				ItemStack _setstack1 = new ItemStack(Blocks.f_50041_).m_41777_();
				_setstack1.m_41764_(1);
				_menu.getSlots().get(2).m_5852_(_setstack1);
				ItemStack _setstack2 = new ItemStack(Items.f_42416_).m_41777_();
				_setstack2.m_41764_(1);
				_menu.getSlots().get(3).m_5852_(_setstack2);
				ItemStack _setstack3 = new ItemStack(Items.f_151052_).m_41777_();
				_setstack3.m_41764_(1);
				_menu.getSlots().get(4).m_5852_(_setstack3);
				// m_38946_ runs once, after all four slots have been written.
				_player.f_36096_.m_38946_();
			}
			// This runs only when the wire check passed, and only after the slot writes.
			ScafandrUpgradeClickProcedure.execute(world, x, y, z, entity);
		}
	}
}
