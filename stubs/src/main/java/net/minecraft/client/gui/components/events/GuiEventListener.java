// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.events.GuiEventListener (not the game): mouse and key input.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	// mouseClicked
	default boolean m_6375_(double mouseX, double mouseY, int button) {
		return false;
	}

	// keyPressed
	default boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	// charTyped
	default boolean m_5534_(char c, int modifiers) {
		return false;
	}

	// setFocused
	void m_93692_(boolean focused);

	// isFocused
	boolean m_93696_();
}
