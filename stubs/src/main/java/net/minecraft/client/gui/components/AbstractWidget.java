// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.AbstractWidget (not the game): position, size, visibility, focus; clicks inside call onClick.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
	protected int f_93618_; // width
	protected int f_93619_; // height
	private final int x;
	private final int y;
	private final Component message;
	private boolean focused;
	public boolean f_93623_ = true; // active
	public boolean f_93624_ = true; // visible

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	// getX
	public int m_252754_() {
		return x;
	}

	// getY
	public int m_252907_() {
		return y;
	}

	// getMessage
	public Component m_6035_() {
		return message;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (f_93624_)
			m_87963_(guiGraphics, mouseX, mouseY, partialTick);
	}

	// renderWidget
	protected abstract void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

	@Override
	public boolean m_93696_() {
		// Nothing in this class sets focused, so this is always false, unlike the game, where
		// setFocused changes it.
		return focused;
	}
}
