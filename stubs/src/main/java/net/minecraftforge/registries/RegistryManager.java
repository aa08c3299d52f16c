// Stand-in for Forge 47's net.minecraftforge.registries.RegistryManager (not Forge): every registry by name, in the order the game fills them.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegistryManager {
	private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	// Fill order: what later suppliers need comes first (blocks and fluids before items).
	private static final String[] ORDER = {"minecraft:sound_event", "minecraft:fluid", "minecraft:block", "minecraft:attribute", "minecraft:mob_effect",
			"forge:fluid_type", "minecraft:item", "minecraft:entity_type", "minecraft:block_entity_type", "minecraft:menu", "minecraft:painting_variant",
			"minecraft:creative_mode_tab"};

	static synchronized void add(ForgeRegistry<?> registry) {
		REGISTRIES.put(registry.getRegistryName(), registry);
	}

	public static List<ForgeRegistry<?>> inOrder() {
		ForgeRegistries.init();
		List<ForgeRegistry<?>> list = new ArrayList<>();
		for (String n : ORDER)
			for (ForgeRegistry<?> r : REGISTRIES.values())
				if (r.getRegistryName().toString().equals(n))
					list.add(r);
		for (ForgeRegistry<?> r : REGISTRIES.values())
			if (!list.contains(r))
				list.add(r);
		return list;
	}
}
