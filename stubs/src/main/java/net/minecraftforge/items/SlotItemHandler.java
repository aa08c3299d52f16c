// Stand-in for Forge 47's net.minecraftforge.items.SlotItemHandler (not Forge): a menu slot over one slot of an item handler.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
	private static final SimpleContainer EMPTY = new SimpleContainer(0);
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		// Slot.remove is not overridden, so removal goes to this empty container; Forge overrides
		// it to extract from the handler.
		super(EMPTY, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	// mayPlace
	@Override
	public boolean m_5857_(ItemStack stack) {
		return !stack.m_41619_() && itemHandler.isItemValid(index, stack);
	}

	// getItem
	@Override
	public ItemStack m_7993_() {
		return itemHandler.getStackInSlot(index);
	}

	// set
	@Override
	public void m_5852_(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
		m_6654_();
	}

	// getMaxStackSize
	@Override
	public int m_6641_() {
		return itemHandler.getSlotLimit(index);
	}

	// mayPickup
	@Override
	public boolean m_8010_(Player player) {
		return !itemHandler.extractItem(index, 1, true).m_41619_();
	}
}
