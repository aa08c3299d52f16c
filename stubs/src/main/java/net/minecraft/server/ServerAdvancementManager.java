// Stand-in for Minecraft 1.20.1's net.minecraft.server.ServerAdvancementManager (not the game): advancements read from data/NS/advancements/PATH.json on the classpath; an unknown id gives null.
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import javax.annotation.Nullable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Optional<Advancement>> advancements = new HashMap<>();

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.computeIfAbsent(id, ServerAdvancementManager::load).orElse(null);
	}

	@SuppressWarnings("unchecked")
	private static Optional<Advancement> load(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
		try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return Optional.empty();
			Object json = new Json(new String(in.readAllBytes(), StandardCharsets.UTF_8)).value();
			Map<String, Object> root = (Map<String, Object>) json;
			Map<String, Object> criteria = (Map<String, Object>) root.getOrDefault("criteria", new LinkedHashMap<>());
			String[][] requirements;
			if (root.get("requirements") instanceof List<?> reqs) {
				requirements = new String[reqs.size()][];
				for (int i = 0; i < reqs.size(); i++)
					requirements[i] = ((List<?>) reqs.get(i)).stream().map(String::valueOf).toArray(String[]::new);
			} else {
				requirements = criteria.keySet().stream().map(name -> new String[]{name}).toArray(String[][]::new);
			}
			Component title = null;
			String frame = "task";
			boolean announce = false;
			if (root.get("display") instanceof Map<?, ?> display) {
				Object t = display.get("title");
				if (t instanceof String text)
					title = Component.m_237113_(text);
				else if (t instanceof Map<?, ?> m && m.get("translate") instanceof String key)
					title = Component.m_237115_(key);
				else if (t instanceof Map<?, ?> m && m.get("text") instanceof String text)
					title = Component.m_237113_(text);
				if (display.get("frame") instanceof String f)
					frame = f;
				announce = !Boolean.FALSE.equals(display.get("announce_to_chat"));
			}
			return Optional.of(new Advancement(id, criteria, requirements, title, frame, announce && title != null));
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("Couldn't load advancement " + id + ": " + e, e);
		}
	}

	// A small JSON reader: objects (ordered maps), arrays, strings, numbers, true/false/null.
	private static final class Json {
		private final String s;
		private int i;

		Json(String s) {
			this.s = s;
		}

		Object value() {
			skip();
			char c = s.charAt(i);
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<>();
				i++;
				skip();
				if (s.charAt(i) == '}') {
					i++;
					return map;
				}
				while (true) {
					skip();
					String key = string();
					skip();
					expect(':');
					map.put(key, value());
					skip();
					if (s.charAt(i++) == '}')
						return map;
				}
			}
			if (c == '[') {
				List<Object> list = new ArrayList<>();
				i++;
				skip();
				if (s.charAt(i) == ']') {
					i++;
					return list;
				}
				while (true) {
					list.add(value());
					skip();
					if (s.charAt(i++) == ']')
						return list;
				}
			}
			if (c == '"')
				return string();
			int start = i;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0)
				i++;
			String word = s.substring(start, i);
			return switch (word) {
				case "true" -> Boolean.TRUE;
				case "false" -> Boolean.FALSE;
				case "null" -> null;
				default -> Double.parseDouble(word);
			};
		}

		private String string() {
			expect('"');
			StringBuilder b = new StringBuilder();
			while (s.charAt(i) != '"') {
				char c = s.charAt(i++);
				if (c == '\\') {
					char e = s.charAt(i++);
					switch (e) {
						case 'n' -> b.append('\n');
						case 't' -> b.append('\t');
						case 'r' -> b.append('\r');
						case 'b' -> b.append('\b');
						case 'f' -> b.append('\f');
						case 'u' -> {
							b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
							i += 4;
						}
						default -> b.append(e);
					}
				} else {
					b.append(c);
				}
			}
			i++;
			return b.toString();
		}

		private void expect(char c) {
			if (s.charAt(i) != c)
				throw new IllegalArgumentException("expected '" + c + "' at " + i);
			i++;
		}

		private void skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i)))
				i++;
		}
	}
}
