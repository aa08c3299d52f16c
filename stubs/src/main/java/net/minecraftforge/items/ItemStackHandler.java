// Stand-in for Forge 47's net.minecraftforge.items.ItemStackHandler (not Forge): an item handler over its own list of stacks.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (amount == 0)
			return ItemStack.f_41583_;
		ItemStack existing = stacks.get(slot);
		if (existing.m_41619_())
			return ItemStack.f_41583_;
		int n = Math.min(amount, Math.min(existing.m_41613_(), existing.m_41741_()));
		if (simulate)
			return ItemHandlerHelper.copyStackWithSize(existing, n);
		if (n == existing.m_41613_())
			stacks.set(slot, ItemStack.f_41583_);
		else
			stacks.set(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.m_41613_() - n));
		onContentsChanged(slot);
		// Taking a whole stack returns a copy here, whereas Forge hands back the very stack that
		// was in the slot.
		return ItemHandlerHelper.copyStackWithSize(existing, n);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	protected void onContentsChanged(int slot) {
	}
}
