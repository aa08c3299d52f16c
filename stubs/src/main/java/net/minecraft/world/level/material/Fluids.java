// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.Fluids (not the game): the vanilla fluids, registered under minecraft: names.
package net.minecraft.world.level.material;

import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
	public static final Fluid f_76191_ = reg("empty", new EmptyFluid());
	public static final FlowingFluid f_76192_ = reg("flowing_water", new WaterFluid.Flowing());
	public static final FlowingFluid f_76193_ = reg("water", new WaterFluid.Source());
	public static final FlowingFluid f_76194_ = reg("flowing_lava", new LavaFluid.Flowing());
	public static final FlowingFluid f_76195_ = reg("lava", new LavaFluid.Source());

	private static <T extends Fluid> T reg(String name, T fluid) {
		ForgeRegistries.FLUIDS.register(name, fluid);
		return fluid;
	}
}
