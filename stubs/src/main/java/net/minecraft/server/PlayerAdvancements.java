// Stand-in for Minecraft 1.20.1's net.minecraft.server.PlayerAdvancements (not the game): one player's progress per advancement and criterion.
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();
	private ServerPlayer player;

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	// the same player's progress carried to its respawned object
	public void takeOver(PlayerAdvancements old) {
		progress.putAll(old.progress);
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> {
			AdvancementProgress p = new AdvancementProgress();
			p.m_8198_(a.m_138325_(), a.m_138329_());
			return p;
		});
	}

	// award: grants one criterion; when that completes the advancement its chat line goes to every player
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		boolean wasDone = p.m_8193_();
		if (!p.m_8196_(criterion))
			return false;
		if (!wasDone && p.m_8193_() && advancement.announceChat()) {
			Component line = Component.m_237110_("chat.type.advancement." + advancement.frame(), player.m_5446_(), advancement.title());
			for (ServerPlayer other : player.f_8924_.m_6846_().m_11314_())
				other.m_213846_(line);
		}
		return true;
	}
}
