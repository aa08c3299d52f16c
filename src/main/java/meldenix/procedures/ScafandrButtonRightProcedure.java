/*
 * Refills the upgrade slots when slot 1 of the player's open menu holds a portable accumulator.
 * Slots 1 to 4 each get one fixed item: wire, lamp, rubber and a vanilla item. The menu then
 * broadcasts the changes, and ScafandrUpgradeClickProcedure runs with the same arguments.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

import meldenix.init.MeldenixModItems;
import meldenix.init.MeldenixModMenus;

public class ScafandrButtonRightProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the entity is not a player, or its open menu lacks the accessor, this reads the empty
		// stack, so the check fails and nothing runs.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof MeldenixModMenus.MenuAccessor _menuSlotItem ? _menuSlotItem.getSlots().get(1).m_7993_() : ItemStack.f_41583_).m_41720_() == MeldenixModItems.PORTABLE_ACCUMULATOR.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof MeldenixModMenus.MenuAccessor _guiMenu) {
				{
					// Slot 1 is overwritten with the wire, so the accumulator that passed the
					// check above is replaced rather than kept.
					ItemStack _setstack = new ItemStack(MeldenixModItems.HIGHVOLTAGE_WIRE.get()).m_41777_();
					_setstack.m_41764_(1);
					_guiMenu.getSlots().get(1).m_5852_(_setstack);
				}
				{
					ItemStack _setstack = new ItemStack(MeldenixModItems.ELECTRO_LAMP.get()).m_41777_();
					_setstack.m_41764_(1);
					_guiMenu.getSlots().get(2).m_5852_(_setstack);
				}
				{
					ItemStack _setstack = new ItemStack(MeldenixModItems.RUBBER.get()).m_41777_();
					_setstack.m_41764_(1);
					_guiMenu.getSlots().get(3).m_5852_(_setstack);
				}
				{
					ItemStack _setstack = new ItemStack(Items.f_42612_).m_41777_();
					_setstack.m_41764_(1);
					_guiMenu.getSlots().get(4).m_5852_(_setstack);
				}
				// Broadcasting after all four writes sends the new slot contents out together.
				_player.f_36096_.m_38946_();
			}
			ScafandrUpgradeClickProcedure.execute(world, x, y, z, entity);
		}
	}
}
