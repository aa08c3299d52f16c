// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.ItemLike (not the game).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	// asItem
	Item m_5456_();
}
