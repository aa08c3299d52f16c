// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.Property (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
	private final Class<T> clazz;
	private final String name;

	protected Property(String name, Class<T> clazz) {
		this.clazz = clazz;
		this.name = name;
	}

	// getName
	public String m_61708_() {
		return name;
	}

	// getValueClass
	public Class<T> m_61709_() {
		return clazz;
	}

	// getPossibleValues
	public abstract Collection<T> m_6908_();

	// getName(value)
	public abstract String m_6940_(T value);

	// getValue(String)
	public abstract Optional<T> m_6215_(String name);

	@Override
	public String toString() {
		return "Property{name=" + name + ", clazz=" + clazz + ", values=" + m_6908_() + "}";
	}
}
