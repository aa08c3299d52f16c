// Stand-in for Forge 47's net.minecraftforge.registries.ForgeRegistry (not Forge): names to objects and back, in registration order.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	ForgeRegistry(ResourceLocation name, ResourceLocation defaultKey) {
		this.key = ResourceKey.m_135788_(name);
		this.defaultKey = defaultKey;
		RegistryManager.add(this);
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return key.m_135782_();
	}

	@Override
	public void register(String name, V value) {
		int i = name.indexOf(':');
		// A name without a colon goes under minecraft here, whereas Forge puts it under the
		// namespace of the mod currently loading.
		register(i < 0 ? new ResourceLocation("minecraft", name) : new ResourceLocation(name.substring(0, i), name.substring(i + 1)), value);
	}

	@Override
	public synchronized void register(ResourceLocation name, V value) {
		if (byName.containsKey(name))
			throw new IllegalStateException("Duplicate registration " + name + " in " + getRegistryName());
		if (byValue.containsKey(value))
			throw new IllegalStateException("Object registered twice: " + byValue.get(value) + " and " + name);
		byName.put(name, value);
		byValue.put(value, name);
	}

	@Override
	public V getValue(ResourceLocation name) {
		V v = byName.get(name);
		return v == null && defaultKey != null ? byName.get(defaultKey) : v;
	}

	@Override
	public ResourceLocation getKey(V value) {
		ResourceLocation k = byValue.get(value);
		return k == null ? defaultKey : k;
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(byName.keySet());
	}

	@Override
	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(byName.values());
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + getRegistryName() + "]";
	}
}
