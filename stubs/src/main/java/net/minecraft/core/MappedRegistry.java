// Stand-in for Minecraft 1.20.1's net.minecraft.core.MappedRegistry (not the game): a registry whose entries are made from their key when first asked for.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Function<ResourceKey<T>, T> maker;
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key, Function<ResourceKey<T>, T> maker) {
		this.key = key;
		this.maker = maker;
	}

	@Override
	public ResourceKey<? extends Registry<T>> m_123023_() {
		return key;
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> k) {
		Holder.Reference<T> h = holders.get(k);
		if (h == null) {
			// The game throws for any key not registered; here the maker supplies its value.
			T value = maker.apply(k);
			if (value == null)
				throw new IllegalStateException("Missing key in " + key + ": " + k);
			h = new Holder.Reference<>(k, value);
			holders.put(k, h);
		}
		return h;
	}
}
