// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.CraftingContainer (not the game): the crafting grid, a Container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public interface CraftingContainer extends Container {
}
