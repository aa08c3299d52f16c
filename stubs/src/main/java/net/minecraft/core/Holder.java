// Stand-in for Minecraft 1.20.1's net.minecraft.core.Holder (not the game): only the members the mod and the stand-in call.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	// value
	T m_203334_();

	class Reference<T> implements Holder<T> {
		private final T value;

		public Reference(ResourceKey<T> key, T value) {
			this.value = value;
		}

		@Override
		public T m_203334_() {
			return value;
		}
	}
}
