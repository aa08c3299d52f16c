// Stand-in for Minecraft 1.20.1's net.minecraft.world.Container (not the game): only the members the mod and the stand-in call.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	// getContainerSize
	int m_6643_();

	// isEmpty
	boolean m_7983_();

	// getItem
	ItemStack m_8020_(int slot);

	// removeItem
	ItemStack m_7407_(int slot, int amount);

	// removeItemNoUpdate
	ItemStack m_8016_(int slot);

	// setItem
	void m_6836_(int slot, ItemStack stack);

	// getMaxStackSize
	default int m_6893_() {
		return 64;
	}

	// setChanged
	void m_6596_();

	// canPlaceItem
	default boolean m_7013_(int slot, ItemStack stack) {
		return true;
	}
}
