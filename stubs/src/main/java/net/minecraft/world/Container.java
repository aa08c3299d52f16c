// Stand-in for Minecraft 1.20.1's net.minecraft.world.Container (not the game): only the members the mod and the stand-in call.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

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

	// stillValid
	boolean m_6542_(Player player);

	// startOpen / stopOpen
	default void m_5856_(Player player) {
	}

	default void m_5785_(Player player) {
	}

	// canPlaceItem
	default boolean m_7013_(int slot, ItemStack stack) {
		return true;
	}

	// clearContent
	void m_6211_();

	// stillValidBlockEntity: the block entity is still in its level and the player within 8 blocks
	static boolean m_272074_(BlockEntity be, Player player) {
		if (be.m_58904_() == null || be.m_58904_().m_7702_(be.m_58899_()) != be)
			return false;
		return player.m_20275_(be.m_58899_().m_123341_() + 0.5, be.m_58899_().m_123342_() + 0.5, be.m_58899_().m_123343_() + 0.5) <= 64.0;
	}
}
