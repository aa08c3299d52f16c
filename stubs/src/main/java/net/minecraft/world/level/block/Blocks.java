// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks (not the game): the vanilla blocks the mod and the terrain use, registered under minecraft: names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = reg("air", new AirBlock(Properties.m_284310_().m_278788_().m_60910_().m_222994_().air()));
	public static final Block f_50069_ = reg("stone", new Block(Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60999_().m_60913_(1.5F, 6.0F)));
	/**
	 * A plain block in this stub, not the game's grass block class, so it gets no random ticks and
	 * never spreads.
	 */
	public static final Block f_50440_ = reg("grass_block", new Block(Properties.m_284310_().m_284180_(MapColor.f_283824_).m_60978_(0.6F)));
	public static final Block f_50493_ = reg("dirt", new Block(Properties.m_284310_().m_284180_(MapColor.f_283762_).m_60978_(0.5F)));
	public static final Block f_50752_ = reg("bedrock", new Block(Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(-1.0F, 3600000.0F).m_222994_()));
	public static final Block f_49990_ = reg("water", new LiquidBlock(() -> Fluids.f_76193_, Properties.m_284310_().m_284180_(MapColor.f_283927_).m_278788_().m_60910_().m_60978_(100.0F).m_278166_(PushReaction.DESTROY).m_222994_().m_280170_()));
	public static final Block f_49991_ = reg("lava", new LiquidBlock(() -> Fluids.f_76195_, Properties.m_284310_().m_284180_(MapColor.f_283915_).m_278788_().m_60910_().m_60978_(100.0F).m_60953_(s -> 15).m_278166_(PushReaction.DESTROY).m_222994_().m_280170_()));
	public static final Block f_50041_ = reg("white_wool", new Block(Properties.m_284310_().m_284180_(MapColor.f_283930_).m_60978_(0.8F).m_284268_()));
	public static final Block f_50375_ = reg("barrier", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.8F).m_222994_().m_60955_()));
	public static final Block f_50134_ = reg("netherrack", new Block(Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60999_().m_60978_(0.4F)));
	public static final Block f_50259_ = reg("end_stone", new Block(Properties.m_284310_().m_284180_(MapColor.f_283761_).m_60999_().m_60913_(3.0F, 9.0F)));

	private static <T extends Block> T reg(String name, T block) {
		ForgeRegistries.BLOCKS.register(name, block);
		return block;
	}
}
