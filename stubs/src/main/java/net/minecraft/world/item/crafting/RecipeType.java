// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.crafting.RecipeType (not the game): a kind of recipe (only named here; no recipes are run).
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
	RecipeType<?> f_44108_ = simple("smelting");

	static <T> RecipeType<T> simple(String name) {
		return new RecipeType<T>() {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
