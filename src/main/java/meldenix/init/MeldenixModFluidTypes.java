/*
 * Holds the deferred register for fluid types under "meldenix" with one entry, redstone_acid,
 * whose type object is created only when the register fires.
 */
package meldenix.init;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import meldenix.fluid.types.RedstoneAcidFluidType;

public class MeldenixModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES,
			"meldenix");
	public static final RegistryObject<FluidType> REDSTONE_ACID_TYPE = REGISTRY.register("redstone_acid",
			() -> new RedstoneAcidFluidType());
}
