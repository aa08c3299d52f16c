// Stand-in for Forge 47's net.minecraftforge.common.ForgeMod (not Forge): the fluid types of the vanilla fluids, registered under minecraft:.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	private static final DeferredRegister<FluidType> VANILLA_FLUID_TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "minecraft");

	public static final RegistryObject<FluidType> EMPTY_TYPE = VANILLA_FLUID_TYPES.register("empty",
			() -> new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.air").motionScale(1D).canPushEntity(false).canSwim(false)
					.canDrown(false).fallDistanceModifier(1F).density(0).temperature(0).viscosity(0)));
	public static final RegistryObject<FluidType> WATER_TYPE = VANILLA_FLUID_TYPES.register("water",
			() -> new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.water").fallDistanceModifier(0F).canExtinguish(true)
					.canConvertToSource(true).supportsBoating(true).canHydrate(true)));
	public static final RegistryObject<FluidType> LAVA_TYPE = VANILLA_FLUID_TYPES.register("lava",
			() -> new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.lava").canSwim(false).canDrown(false).lightLevel(15)
					.density(3000).viscosity(6000).temperature(1300)));

	// Forge's own registrations go on the loading bus before the mod's registries are filled.
	public static void register(IEventBus bus) {
		VANILLA_FLUID_TYPES.register(bus);
	}
}
