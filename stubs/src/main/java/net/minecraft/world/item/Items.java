// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Items (not the game): the vanilla items the mod and the stand-in use, registered under minecraft: names.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = reg("air", new Item(new Item.Properties()));
	public static final Item f_42416_ = reg("iron_ingot", new Item(new Item.Properties()));
	public static final Item f_151052_ = reg("copper_ingot", new Item(new Item.Properties()));
	public static final Item f_42612_ = reg("experience_bottle", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
	public static final Item f_42446_ = reg("bucket", new BucketItem(() -> Fluids.f_76191_, new Item.Properties().m_41487_(16)));
	public static final Item f_42448_ = reg("lava_bucket", new BucketItem(() -> Fluids.f_76195_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));

	static {
		// the block item of white wool, which the mod reaches as new ItemStack(Blocks.f_50041_)
		reg("white_wool", new BlockItem(Blocks.f_50041_, new Item.Properties()));
	}

	private static Item reg(String name, Item item) {
		ForgeRegistries.ITEMS.register(name, item);
		return item;
	}
}
