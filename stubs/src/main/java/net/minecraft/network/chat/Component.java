// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Component (not the game): only the members the mod calls.
package net.minecraft.network.chat;

public interface Component {
	// the text shown
	String getString();

	// literal
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	// translatable
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key);
	}

	// translatable with arguments
	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(null, key, args);
	}

	// empty
	static MutableComponent m_237119_() {
		return m_237113_("");
	}
}
