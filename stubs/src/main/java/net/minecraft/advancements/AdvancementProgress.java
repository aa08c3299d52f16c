// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.AdvancementProgress (not the game): which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
	private final Map<String, Boolean> criteria = new LinkedHashMap<>();

	// update: the criteria of the advancement, each one required
	public void m_8198_(Map<String, ?> criteriaNames) {
		criteria.keySet().retainAll(criteriaNames.keySet());
		for (String name : criteriaNames.keySet())
			criteria.putIfAbsent(name, false);
	}

	// isDone
	public boolean m_8193_() {
		return !criteria.isEmpty() && !criteria.containsValue(false);
	}

	public boolean m_8196_(String name) {
		if (!criteria.containsKey(name) || criteria.get(name))
			return false;
		criteria.put(name, true);
		return true;
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>();
		criteria.forEach((name, done) -> {
			if (!done)
				remaining.add(name);
		});
		return remaining;
	}

	@Override
	public String toString() {
		return "AdvancementProgress" + criteria;
	}
}
