// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.EnumProperty (not the game): only the members the mod and the stand-in call. A value's name is its enum name in lower case.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Predicate;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	private final List<T> values;

	protected EnumProperty(String name, Class<T> clazz, Collection<T> values) {
		super(name, clazz);
		this.values = List.copyOf(values);
	}

	// create(name, class)
	public static <T extends Enum<T>> EnumProperty<T> m_61587_(String name, Class<T> clazz) {
		return m_61594_(name, clazz, v -> true);
	}

	// create(name, class, filter)
	public static <T extends Enum<T>> EnumProperty<T> m_61594_(String name, Class<T> clazz, Predicate<T> filter) {
		List<T> l = new ArrayList<>();
		for (T v : clazz.getEnumConstants())
			if (filter.test(v))
				l.add(v);
		return new EnumProperty<>(name, clazz, l);
	}

	@Override
	public Collection<T> m_6908_() {
		return values;
	}

	@Override
	public String m_6940_(T value) {
		return value.name().toLowerCase(Locale.ROOT);
	}

	@Override
	public Optional<T> m_6215_(String name) {
		for (T v : values)
			if (m_6940_(v).equals(name))
				return Optional.of(v);
		return Optional.empty();
	}
}
