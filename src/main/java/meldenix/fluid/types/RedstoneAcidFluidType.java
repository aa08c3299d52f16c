/*
 * A fluid type with default properties. Its client extension supplies the texture locations for
 * the still and flowing fluid.
 */
package meldenix.fluid.types;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;

public class RedstoneAcidFluidType extends FluidType {
	public RedstoneAcidFluidType() {
		super(FluidType.Properties.create());
	}

	@Override
	public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
		consumer.accept(new IClientFluidTypeExtensions() {
			// Both locations are parsed once, as static constants of the anonymous class, and the
			// same objects are returned on every call.
			private static final ResourceLocation STILL_TEXTURE = ResourceLocation.parse("meldenix:block/redstone_acid_still");
			private static final ResourceLocation FLOWING_TEXTURE = ResourceLocation.parse("meldenix:block/redstone_acid_flow");

			@Override
			public ResourceLocation getStillTexture() {
				return STILL_TEXTURE;
			}

			@Override
			public ResourceLocation getFlowingTexture() {
				return FLOWING_TEXTURE;
			}
		});
	}
}
