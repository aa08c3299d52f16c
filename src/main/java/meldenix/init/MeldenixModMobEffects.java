/*
 * Holds the deferred register for mob effects under "meldenix" with one entry, spark_burn, whose
 * effect instance the supplier creates only when the register fires.
 */
package meldenix.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import meldenix.potion.SparkBurnMobEffect;

public class MeldenixModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"meldenix");
	public static final RegistryObject<MobEffect> SPARK_BURN = REGISTRY.register("spark_burn",
			() -> new SparkBurnMobEffect());
}
