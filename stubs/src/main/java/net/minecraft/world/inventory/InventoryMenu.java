// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.InventoryMenu (not the game): the player's own menu with its 2x2 crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	private final CraftingContainer craftSlots = new TransientCraftingContainer(this, 2, 2);

	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(null, 0);
		// Unlike Minecraft's InventoryMenu, no crafting result slot comes first, so every slot
		// index here is one lower.
		for (int row = 0; row < 2; ++row)
			for (int col = 0; col < 2; ++col)
				m_38897_(new Slot(craftSlots, col + row * 2, 98 + col * 18, 18 + row * 18));
		for (int armor = 0; armor < 4; ++armor)
			m_38897_(new Slot(inventory, 39 - armor, 8, 8 + armor * 18));
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				m_38897_(new Slot(inventory, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		for (int col = 0; col < 9; ++col)
			m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
		m_38897_(new Slot(inventory, 40, 77, 62));
	}

	public CraftingContainer m_39730_() {
		return craftSlots;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		// Shift-clicking moves nothing in this stub, unlike Minecraft.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		if (!player.m_9236_().m_5776_()) {
			for (int i = 0; i < craftSlots.m_6643_(); i++) {
				ItemStack stack = craftSlots.m_8016_(i);
				if (!stack.m_41619_())
					player.m_150109_().m_150079_(stack);
			}
		}
	}
}
