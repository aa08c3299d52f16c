// Stand-in for Forge 47's net.minecraftforge.fml.ModLoadingContext (not Forge): the mod being loaded.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return ModLoader.get().getModId();
	}
}
