/*
 * A food item that gives back a TIN item after it is eaten.
 */
package meldenix.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import meldenix.init.MeldenixModItems;

public class CannedSoupItem extends Item {
	public CannedSoupItem() {
		super(new Item.Properties().m_41489_((new FoodProperties.Builder()).m_38760_(6).m_38758_(0.6f).m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The tin is created before the parent's m_5922_ call changes itemstack.
		ItemStack retval = new ItemStack(MeldenixModItems.TIN.get());
		super.m_5922_(itemstack, world, entity);
		// If the stack is now empty, the tin is returned and takes its place. Otherwise the tin
		// goes into the inventory, or is dropped when that fails, and the remaining stack is
		// returned. Players with f_35937_ set get no tin in this second case.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player player && !player.m_150110_().f_35937_) {
				if (!player.m_150109_().m_36054_(retval))
					player.m_36176_(retval, false);
			}
			return itemstack;
		}
	}
}
