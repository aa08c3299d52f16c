/*
 * Builds the matching label for slot 2 of the open MenuAccessor menu. The Blocks.f_50041_ item
 * shows U2 against 3 * 2^Level, and ELECTRO_LAMP shows U6 against 2^Level, with Level read from
 * the chest-slot item's tag. ACCUMULATOR_SCAFANDR shows 1/1 or 0/1 depending on whether
 * hasEntityInInventory finds one on the player. Other items, non-players or other menus give an
 * empty string.
 */
package meldenix.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import meldenix.init.MeldenixModItems;
import meldenix.init.MeldenixModMenus;

public class U2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((Blocks.f_50041_.m_5456_()) == ((entity instanceof Player _plr && _plr.f_36096_ instanceof MeldenixModMenus.MenuAccessor ? ((MeldenixModMenus.MenuAccessor) _plr.f_36096_).getSlots().get(2).m_7993_() : ItemStack.f_41583_)
				.m_41720_())) {
			// Example: Level 2 gives 3 * 4 = 12, so a stored U2 of 7 shows 7/12. Level 0 gives 3.
			return Math.round(entity.getPersistentData().m_128459_("U2")) + "" + "/" + "" + Math.round(3 * (Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41784_().m_128459_("Level"))))) + "";
		} else if ((MeldenixModItems.ELECTRO_LAMP.get()) == ((entity instanceof Player _plr && _plr.f_36096_ instanceof MeldenixModMenus.MenuAccessor ? ((MeldenixModMenus.MenuAccessor) _plr.f_36096_).getSlots().get(2)
				.m_7993_() : ItemStack.f_41583_).m_41720_())) {
			return Math.round(entity.getPersistentData().m_128459_("U6")) + "" + "/" + "" + Math.round(Math.pow(2, (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41784_().m_128459_("Level")))) + "";
		} else if ((MeldenixModItems.ACCUMULATOR_SCAFANDR.get()) == ((entity instanceof Player _plr && _plr.f_36096_ instanceof MeldenixModMenus.MenuAccessor ? ((MeldenixModMenus.MenuAccessor) _plr.f_36096_).getSlots().get(2).m_7993_() : ItemStack.f_41583_)
				.m_41720_())) {
			// Only presence is reported, so several copies still show 1/1.
			if (hasEntityInInventory(entity, new ItemStack(MeldenixModItems.ACCUMULATOR_SCAFANDR.get()))) {
				return "1" + "/1";
			} else {
				return "0" + "/1";
			}
		} else {
			return "";
		}
	}

	/**
	 * Scans the f_35974_, f_35975_ and f_35976_ compartments in that order, skips stacks passing
	 * m_41619_, and returns on the first stack ItemStack.m_41656_ matches against itemstack.
	 * Non-players always give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory playerInventory = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(playerInventory.f_35974_, playerInventory.f_35975_, playerInventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack invItem : compartment) {
					if (!invItem.m_41619_() && ItemStack.m_41656_(invItem, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
