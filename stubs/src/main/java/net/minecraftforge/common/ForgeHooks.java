// Stand-in for Forge 47's net.minecraftforge.common.ForgeHooks (not Forge): furnace burn times of the vanilla fuels.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.ForgeRegistries;

import javax.annotation.Nullable;

public class ForgeHooks {
	// Ticks a furnace burns the stack's item (vanilla values); 0 for what is no fuel.
	public static int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType) {
		if (stack.m_41619_())
			return 0;
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		if (id == null || !id.m_135827_().equals("minecraft"))
			return 0;
		String p = id.m_135815_();
		return switch (p) {
			case "lava_bucket" -> 20000;
			case "coal_block" -> 16000;
			case "blaze_rod" -> 2400;
			case "coal", "charcoal" -> 1600;
			case "stick" -> 100;
			default -> p.endsWith("_planks") || p.endsWith("_log") || p.endsWith("_wood") ? 300 : 0;
		};
	}
}
