// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.MutableComponent (not the game): a literal or a translation key (en_us from assets/NS/lang/en_us.json on the classpath, else the key), with siblings.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MutableComponent implements Component {
	private static final Map<String, Map<String, String>> LANGS = new HashMap<>();
	private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, Object... args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	// append
	public MutableComponent m_7220_(Component other) {
		siblings.add(other);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(key == null ? text : translate());
		for (Component c : siblings)
			sb.append(c.getString());
		return sb.toString();
	}

	private String translate() {
		// Only the lang file of the key's second dotted part is read (block.foo.x reads foo; an
		// undotted key reads minecraft), whereas Minecraft merges the files of all namespaces.
		String ns = key.split("\\.").length > 1 ? key.split("\\.")[1] : "minecraft";
		String s = LANGS.computeIfAbsent(ns, MutableComponent::load).getOrDefault(key, key);
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
		try {
			// String.format takes any Java conversion; Minecraft's translations accept only %s,
			// %n$s and %%.
			return args.length == 0 ? s : String.format(s, shown);
		} catch (RuntimeException e) {
			return s;
		}
	}

	private static Map<String, String> load(String ns) {
		Map<String, String> map = new HashMap<>();
		try (InputStream in = MutableComponent.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.json")) {
			if (in != null) {
				Matcher m = ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (m.find())
					map.put(unescape(m.group(1)), unescape(m.group(2)));
			}
		} catch (Exception e) {
			// no lang file: keys stay as they are
		}
		return map;
	}

	private static String unescape(String s) {
		Matcher m = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)").matcher(s);
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			String e = m.group(1);
			m.appendReplacement(sb, Matcher.quoteReplacement(e.length() == 5 ? String.valueOf((char) Integer.parseInt(e.substring(1), 16)) : e.equals("n") ? "\n" : e));
		}
		return m.appendTail(sb).toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
