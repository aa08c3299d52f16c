// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.Advancement (not the game): an advancement's id, title and criteria names, read from data/NS/advancements/PATH.json.
package net.minecraft.advancements;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import javax.annotation.Nullable;

import java.util.Map;

public class Advancement {
	private final ResourceLocation id;
	private final Map<String, Object> criteria;
	private final String[][] requirements;
	@Nullable
	private final Component title;
	private final String frame;
	private final boolean announceChat;

	public Advancement(ResourceLocation id, Map<String, Object> criteria, String[][] requirements, @Nullable Component title, String frame, boolean announceChat) {
		this.id = id;
		this.criteria = criteria;
		this.requirements = requirements;
		this.title = title;
		this.frame = frame;
		this.announceChat = announceChat;
	}

	// the display title, null for advancements without display
	@Nullable
	public Component title() {
		return title;
	}

	public String frame() {
		return frame;
	}

	public boolean announceChat() {
		return announceChat;
	}

	public Map<String, Object> m_138325_() {
		return criteria;
	}

	public String[][] m_138329_() {
		return requirements;
	}

	@Override
	public String toString() {
		return "Advancement[" + id + "]";
	}
}
