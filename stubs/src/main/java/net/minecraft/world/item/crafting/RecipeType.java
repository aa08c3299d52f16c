// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.crafting.RecipeType (not the game): a kind of recipe (only named here; no recipes are run).
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
}
