/*
 * Holds the deferred register for painting variants under "meldenix" with one entry, utker, built
 * with a width and height of 32 when the register fires.
 */
package meldenix.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MeldenixModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "meldenix");
	public static final RegistryObject<PaintingVariant> UTKER = REGISTRY.register("utker", () -> new PaintingVariant(32, 32));
}
