// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.StateHolder (not the game): a state is an owner with one value per property, and knows its neighbouring states.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O f_61112_;
	private final Map<Property<?>, Comparable<?>> values;
	private Map<Property<?>, Map<Comparable<?>, S>> neighbours = Map.of();

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.f_61112_ = owner;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	// getValues
	public Map<Property<?>, Comparable<?>> m_61148_() {
		return values;
	}

	// hasProperty
	public boolean m_61138_(Property<?> p) {
		return values.containsKey(p);
	}

	// getValue
	public <T extends Comparable<T>> T m_61143_(Property<T> p) {
		Comparable<?> v = values.get(p);
		if (v == null)
			throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + f_61112_);
		return p.m_61709_().cast(v);
	}

	// setValue
	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> p, V value) {
		Comparable<?> cur = values.get(p);
		if (cur == null)
			throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + f_61112_);
		if (cur.equals(value))
			return self();
		S s = neighbours.get(p).get(value);
		if (s == null)
			throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + f_61112_ + ", it is not an allowed value");
		return s;
	}

	@SuppressWarnings("unchecked")
	private S self() {
		return (S) this;
	}

	// called once by StateDefinition with every state of the owner, keyed by its values
	void populateNeighbours(Map<Map<Property<?>, Comparable<?>>, S> all) {
		// A second call rebuilds and replaces the table in this stub, unlike the game's
		// StateHolder, which throws IllegalStateException once neighbours exist and also leaves
		// each state's own value out of the rows.
		Map<Property<?>, Map<Comparable<?>, S>> table = new HashMap<>();
		for (Property<?> p : values.keySet()) {
			Map<Comparable<?>, S> row = new HashMap<>();
			for (Comparable<?> v : p.m_6908_()) {
				Map<Property<?>, Comparable<?>> key = new LinkedHashMap<>(values);
				key.put(p, v);
				row.put(v, all.get(key));
			}
			table.put(p, row);
		}
		this.neighbours = table;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public String toString() {
		String s = String.valueOf(f_61112_);
		if (!values.isEmpty())
			s += values.entrySet().stream().map(e -> ((Property) e.getKey()).m_61708_() + "=" + ((Property) e.getKey()).m_6940_((Comparable) e.getValue())).collect(Collectors.joining(",", "[", "]"));
		return s;
	}
}
