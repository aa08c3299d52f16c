// Stand-in for Forge 47's net.minecraftforge.fluids.FluidType (not Forge): the properties of a fluid kind.
package net.minecraftforge.fluids;

import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

import java.util.function.Consumer;

public class FluidType {
	public static final int BUCKET_VOLUME = 1000;

	public FluidType(Properties p) {
	}

	// The client extension (textures) is the client's business; nothing is drawn here.
	public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
	}

	public static final class Properties {
		private Properties() {
		}

		public static Properties create() {
			return new Properties();
		}
	}
}
