// Stand-in for Minecraft 1.20.1's net.minecraft.server.PlayerAdvancements (not the game): one player's progress per advancement and criterion.
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();
	// the same player's progress carried to its respawned object
	public void takeOver(PlayerAdvancements old) {
		progress.putAll(old.progress);
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> {
			AdvancementProgress p = new AdvancementProgress();
			p.m_8198_(a.m_138325_());
			return p;
		});
	}

	// award: grants one criterion (the mod's advancements have no display, so nothing is announced)
	public boolean m_135988_(Advancement advancement, String criterion) {
		return m_135996_(advancement).m_8196_(criterion);
	}
}
