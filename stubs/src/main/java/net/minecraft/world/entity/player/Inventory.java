// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Inventory (not the game): only the members the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import java.util.List;
import java.util.function.Predicate;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_); // items
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_); // armor (FEET..HEAD)
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_); // offhand
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_; // selected
	public final Player f_35978_; // player

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	// getFreeSlot
	public int m_36062_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	// getSlotWithRemainingSpace
	public int m_36050_(ItemStack stack) {
		// The game tries the selected slot and the offhand first; here only the 36 main slots are
		// scanned, in order.
		for (int i = 0; i < f_35974_.size(); i++) {
			ItemStack s = f_35974_.get(i);
			if (!s.m_41619_() && ItemStack.m_150942_(s, stack) && s.m_41753_() && s.m_41613_() < s.m_41741_() && s.m_41613_() < m_6893_())
				return i;
		}
		return -1;
	}

	// add: merges into stacks of the same item, then free slots; the stack shrinks by what went in
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		// A creative player's stack is not emptied here when nothing fits, unlike the game.
		int before = stack.m_41613_();
		while (!stack.m_41619_()) {
			int slot = m_36050_(stack);
			if (slot < 0)
				slot = m_36062_();
			if (slot < 0)
				break;
			ItemStack target = f_35974_.get(slot);
			if (target.m_41619_()) {
				int n = Math.min(stack.m_41613_(), Math.min(stack.m_41741_(), m_6893_()));
				ItemStack put = stack.m_41777_();
				put.m_41764_(n);
				f_35974_.set(slot, put);
				stack.m_41774_(n);
			} else {
				int n = Math.min(stack.m_41613_(), Math.min(target.m_41741_(), m_6893_()) - target.m_41613_());
				target.m_41769_(n);
				stack.m_41774_(n);
			}
		}
		return stack.m_41613_() < before;
	}

	// placeItemBackInInventory: add, the rest dropped
	public void m_150079_(ItemStack stack) {
		m_36054_(stack);
		if (!stack.m_41619_())
			f_35978_.m_36176_(stack, false);
	}

	// clearOrCountMatchingItems: max 0 only counts, max < 0 removes all
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		boolean dryRun = max == 0;
		int n = clearOrCount(this, predicate, max, dryRun);
		n += clearOrCount(craftSlots, predicate, max - n, dryRun);
		if (f_35978_.f_36096_ != null) {
			ItemStack carried = f_35978_.f_36096_.m_142621_();
			n += clearOrCount(carried, predicate, max - n, dryRun);
			if (carried.m_41619_())
				f_35978_.f_36096_.m_142503_(ItemStack.f_41583_);
		}
		return n;
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> predicate, int max, boolean dryRun) {
		int n = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			int k = clearOrCount(stack, predicate, max - n, dryRun);
			if (k > 0 && !dryRun && stack.m_41619_())
				container.m_6836_(i, ItemStack.f_41583_);
			n += k;
		}
		return n;
	}

	private static int clearOrCount(ItemStack stack, Predicate<ItemStack> predicate, int max, boolean dryRun) {
		if (stack.m_41619_() || !predicate.test(stack))
			return 0;
		if (dryRun)
			return stack.m_41613_();
		int k = max < 0 ? stack.m_41613_() : Math.min(max, stack.m_41613_());
		stack.m_41774_(k);
		return k;
	}

	public ItemStack getEquipment(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> m_36056_();
			case OFFHAND -> f_35976_.get(0);
			default -> f_35975_.get(slot.m_20749_());
		};
	}

	public void setEquipment(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> f_35974_.set(f_35977_, stack);
			case OFFHAND -> f_35976_.set(0, stack);
			default -> f_35975_.set(slot.m_20749_(), stack);
		}
	}

	// --- Container: items 0..35, armor 36..39, offhand 40 ---
	@Override
	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	@Override
	public boolean m_7983_() {
		for (int i = 0; i < m_6643_(); i++)
			if (!m_8020_(i).m_41619_())
				return false;
		return true;
	}

	private List<ItemStack> compartment(int[] slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot[0] < list.size())
				return list;
			slot[0] -= list.size();
		}
		return null;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		int[] s = {slot};
		List<ItemStack> list = compartment(s);
		return list == null ? ItemStack.f_41583_ : list.get(s[0]);
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack stack = m_8020_(slot);
		if (stack.m_41619_())
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41620_(amount);
		if (stack.m_41619_())
			m_6836_(slot, ItemStack.f_41583_);
		return taken;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		ItemStack old = m_8020_(slot);
		m_6836_(slot, ItemStack.f_41583_);
		return old;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		int[] s = {slot};
		List<ItemStack> list = compartment(s);
		if (list != null)
			list.set(s[0], stack);
	}

	/**
	 * Does nothing here, whereas the game's inventory counts each change.
	 */
	@Override
	public void m_6596_() {
	}

	// contains
	public boolean m_36063_(ItemStack stack) {
		for (int i = 0; i < m_6643_(); i++)
			if (!m_8020_(i).m_41619_() && ItemStack.m_150942_(m_8020_(i), stack))
				return true;
		return false;
	}

	// save: each stack that is not empty, with its slot
	public ListTag m_36026_(ListTag list) {
		for (int i = 0; i < m_6643_(); i++) {
			if (!m_8020_(i).m_41619_()) {
				CompoundTag c = new CompoundTag();
				// Armor and offhand are saved under their container numbers 36 to 40; the game
				// writes 100 to 103 and 150 for them.
				c.m_128344_("Slot", (byte) i);
				list.add(m_8020_(i).m_41739_(c));
			}
		}
		return list;
	}

	// load: the saved stacks in their slots, the other slots empty
	public void m_36035_(ListTag list) {
		for (int i = 0; i < m_6643_(); i++)
			m_6836_(i, ItemStack.f_41583_);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag c = list.m_128728_(i);
			m_6836_(c.m_128445_("Slot") & 255, ItemStack.m_41712_(c));
		}
	}
}
