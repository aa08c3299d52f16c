// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.TransientCraftingContainer (not the game): a crafting grid that holds items while its menu is open.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
		// Menu and shape are dropped; the game keeps both.
		super(width * height);
	}
}
