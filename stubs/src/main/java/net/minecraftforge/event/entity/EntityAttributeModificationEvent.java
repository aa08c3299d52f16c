// Stand-in for Forge 47's net.minecraftforge.event.entity.EntityAttributeModificationEvent (not Forge): MOD-bus event adding attributes to existing entity types.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds here change DefaultAttributes at once, unlike Forge, which collects them in builders and
 * applies them after the event.
 */
public class EntityAttributeModificationEvent extends Event {
	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute, double value) {
		AttributeSupplier old = DefaultAttributes.SUPPLIERS.get(entityType);
		AttributeSupplier.Builder b = old == null ? AttributeSupplier.m_22244_() : new AttributeSupplier.Builder(old);
		DefaultAttributes.SUPPLIERS.put(entityType, b.m_22268_(attribute, value).m_22265_());
	}

	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		add(entityType, attribute, attribute.m_22082_());
	}

	public List<EntityType<? extends LivingEntity>> getTypes() {
		return new ArrayList<>(DefaultAttributes.SUPPLIERS.keySet());
	}
}
