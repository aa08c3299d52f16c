// Stand-in for Minecraft 1.20.1's net.minecraft.server.ServerAdvancementManager (not the game): advancements read from data/NS/advancements/PATH.json on the classpath (their criteria names); an unknown id gives null.
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

import javax.annotation.Nullable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServerAdvancementManager {
	private static final Pattern CRITERION = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\\{\\s*\"trigger\"\\s*:\\s*\"([^\"]+)\"");
	private final Map<ResourceLocation, Optional<Advancement>> advancements = new HashMap<>();

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.computeIfAbsent(id, ServerAdvancementManager::load).orElse(null);
	}

	// the criteria: the names under "criteria", each with its trigger
	private static Optional<Advancement> load(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
		try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return Optional.empty();
			Map<String, Object> criteria = new LinkedHashMap<>();
			Matcher m = CRITERION.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (m.find())
				criteria.put(m.group(1), m.group(2));
			return Optional.of(new Advancement(id, criteria));
		} catch (IOException e) {
			throw new IllegalStateException("Couldn't load advancement " + id + ": " + e, e);
		}
	}
}
