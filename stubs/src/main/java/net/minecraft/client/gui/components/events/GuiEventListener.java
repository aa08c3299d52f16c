// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.events.GuiEventListener (not the game): mouse and key input.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	// keyPressed
	default boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	// isFocused
	boolean m_93696_();
}
