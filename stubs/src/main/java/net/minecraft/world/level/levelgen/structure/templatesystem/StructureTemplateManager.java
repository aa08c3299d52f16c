// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager (not the game): one template per name; empty when data/NS/structures/PATH.nbt is absent (the project has none, so the stand-in reads no NBT files).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	// getOrCreate
	public StructureTemplate m_230359_(ResourceLocation id) {
		return templates.computeIfAbsent(id, k -> {
			String path = "data/" + k.m_135827_() + "/structures/" + k.m_135815_() + ".nbt";
			if (StructureTemplateManager.class.getClassLoader().getResource(path) != null)
				throw new UnsupportedOperationException("The stand-in does not read structure files: " + path);
			return new StructureTemplate();
		});
	}

	public StructureTemplate getOrCreate(ResourceLocation id) {
		return m_230359_(id);
	}
}
