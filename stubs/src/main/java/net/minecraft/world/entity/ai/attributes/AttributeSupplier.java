// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeSupplier (not the game): only the members the mod calls.
package net.minecraft.world.entity.ai.attributes;

import javax.annotation.Nullable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	private final Map<Attribute, AttributeInstance> instances;

	public AttributeSupplier(Map<Attribute, AttributeInstance> instances) {
		this.instances = Collections.unmodifiableMap(new LinkedHashMap<>(instances));
	}

	private AttributeInstance getAttributeInstance(Attribute attribute) {
		AttributeInstance instance = instances.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
		return instance;
	}

	public double m_22245_(Attribute attribute) {
		return getAttributeInstance(attribute).m_22135_();
	}

	// createInstance: a fresh copy for an entity, null when the type lacks it
	@Nullable
	public AttributeInstance m_22250_(Attribute attribute) {
		AttributeInstance template = instances.get(attribute);
		if (template == null)
			return null;
		AttributeInstance copy = new AttributeInstance(attribute);
		copy.m_22102_(template);
		return copy;
	}

	public boolean m_22258_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	public static Builder m_22244_() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, AttributeInstance> builder = new LinkedHashMap<>();

		public Builder() {
		}

		// Forge: a builder starting from an existing supplier
		public Builder(AttributeSupplier base) {
			builder.putAll(base.instances);
		}

		/**
		 * The game's default instances throw when they are changed, but these do not.
		 */
		private AttributeInstance create(Attribute attribute) {
			AttributeInstance instance = new AttributeInstance(attribute);
			builder.put(attribute, instance);
			return instance;
		}

		public Builder m_22266_(Attribute attribute) {
			create(attribute);
			return this;
		}

		public Builder m_22268_(Attribute attribute, double value) {
			create(attribute).m_22100_(value);
			return this;
		}

		/**
		 * The game's builder refuses further adds after build, but this one allows them, and the
		 * supplier shares its instance objects.
		 */
		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(builder);
		}
	}
}
