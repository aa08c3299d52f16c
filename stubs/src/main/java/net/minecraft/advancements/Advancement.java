// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.Advancement (not the game): an advancement's id and criteria names, read from data/NS/advancements/PATH.json.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

import java.util.Map;

public class Advancement {
	private final ResourceLocation id;
	private final Map<String, Object> criteria;

	public Advancement(ResourceLocation id, Map<String, Object> criteria) {
		this.id = id;
		this.criteria = criteria;
	}

	public Map<String, Object> m_138325_() {
		return criteria;
	}

	@Override
	public String toString() {
		return "Advancement[" + id + "]";
	}
}
