// Stand-in for Minecraft 1.20.1's net.minecraft.core.RegistryAccess (not the game): only the members the mod and the stand-in call.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	// registryOrThrow
	<E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

	class ImmutableRegistryAccess implements RegistryAccess {
		private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

		public ImmutableRegistryAccess(Registry<?>... regs) {
			for (Registry<?> r : regs)
				registries.put(r.m_123023_(), r);
		}

		@SuppressWarnings("unchecked")
		@Override
		public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
			Registry<?> r = registries.get(key);
			if (r == null)
				throw new IllegalStateException("Missing registry: " + key);
			return (Registry<E>) r;
		}
	}
}
