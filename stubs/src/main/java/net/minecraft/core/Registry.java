// Stand-in for Minecraft 1.20.1's net.minecraft.core.Registry (not the game): only the members the mod and the stand-in call.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	// key
	ResourceKey<? extends Registry<T>> m_123023_();

	// getHolderOrThrow
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
