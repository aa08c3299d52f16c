// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.CraftingContainer (not the game): the crafting grid, a Container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import java.util.List;

public interface CraftingContainer extends Container {
	int m_39347_();

	int m_39346_();

	List<ItemStack> m_280657_();
}
