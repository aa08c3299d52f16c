// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.EntityModelSet (not the game): the layer definitions by location, baked on request.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.LayerDefinition;

import java.util.HashMap;
import java.util.Map;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	public void put(ModelLayerLocation location, LayerDefinition definition) {
		roots.put(location, definition);
	}

	// bakeLayer: a new part tree for the layer
	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition def = roots.get(location);
		if (def == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return def.m_171564_();
	}
}
