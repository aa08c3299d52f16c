// Stand-in for Forge 47's net.minecraftforge.items.wrapper.SidedInvWrapper (not Forge): the slots of a WorldlyContainer that one side sees.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

import javax.annotation.Nullable;

public class SidedInvWrapper implements IItemHandlerModifiable {
	protected final WorldlyContainer inv;
	@Nullable
	protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) {
		this.inv = inv;
		this.side = side;
	}

	@SuppressWarnings("unchecked")
	public static LazyOptional<IItemHandlerModifiable>[] create(WorldlyContainer inv, Direction... sides) {
		LazyOptional<IItemHandlerModifiable>[] ret = new LazyOptional[sides.length];
		for (int i = 0; i < sides.length; i++) {
			Direction side = sides[i];
			ret[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
		}
		return ret;
	}

	private int slot(int i) {
		// A null side reaches the container and an index past the face's slots throws; Forge uses
		// the raw index for a null side and treats an overlong index as no slot.
		return inv.m_7071_(side)[i];
	}

	@Override
	public ItemStack getStackInSlot(int i) {
		return inv.m_8020_(slot(i));
	}

	@Override
	public ItemStack extractItem(int i, int amount, boolean simulate) {
		if (amount == 0)
			return ItemStack.f_41583_;
		int s = slot(i);
		ItemStack existing = inv.m_8020_(s);
		if (existing.m_41619_() || !inv.m_7157_(s, existing, side))
			return ItemStack.f_41583_;
		int n = Math.min(amount, existing.m_41613_());
		if (simulate)
			return ItemHandlerHelper.copyStackWithSize(existing, n);
		ItemStack taken = inv.m_7407_(s, n);
		inv.m_6596_();
		return taken;
	}

	@Override
	public void setStackInSlot(int i, ItemStack stack) {
		inv.m_6836_(slot(i), stack);
	}

	@Override
	public int getSlotLimit(int i) {
		return inv.m_6893_();
	}

	@Override
	public boolean isItemValid(int i, ItemStack stack) {
		return inv.m_7013_(slot(i), stack);
	}
}
