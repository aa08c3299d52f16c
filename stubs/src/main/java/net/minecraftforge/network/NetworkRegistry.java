// Stand-in for Forge 47's net.minecraftforge.network.NetworkRegistry (not Forge): makes the mod's channels.
package net.minecraftforge.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.function.Predicate;
import java.util.function.Supplier;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		// Version arguments are ignored, unlike Forge.
		return new SimpleChannel(name);
	}
}
