// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.AbstractButton (not the game): a widget that is pressed by a click or Enter/Space.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
	public AbstractButton(int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	// onPress
	public abstract void m_5691_();

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!f_93623_ || !f_93624_ || (key != 257 && key != 32 && key != 335))
			return false;
		m_5691_();
		return true;
	}

	// renderWidget: the label
	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		String text = m_6035_().getString();
		if (!text.isEmpty())
			guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, text, m_252754_() + 2, m_252907_() + (f_93619_ - 8) / 2, f_93623_ ? 0xFFFFFF : 0xA0A0A0, true);
	}
}
