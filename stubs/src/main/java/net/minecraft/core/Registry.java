// Stand-in for Minecraft 1.20.1's net.minecraft.core.Registry (not the game): only the members the mod and the stand-in call.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
	// key
	ResourceKey<? extends Registry<T>> m_123023_();

	// getHolderOrThrow
	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	// get(ResourceLocation)
	default T m_7745_(ResourceLocation location) {
		return m_246971_(ResourceKey.m_135785_(m_123023_(), location)).m_203334_();
	}
}
