// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.EditBox (not the game): a one-line text field with a value, a max length and a responder.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import javax.annotation.Nullable;
import java.util.function.Consumer;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	@Nullable
	private Consumer<String> responder;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	// setResponder
	public void m_94151_(Consumer<String> responder) {
		this.responder = responder;
	}

	// getValue
	public String m_94155_() {
		return value;
	}

	// setValue
	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		onValueChange();
	}

	// setMaxLength
	public void m_94199_(int length) {
		maxLength = length;
		if (value.length() > length) {
			value = value.substring(0, length);
			onValueChange();
		}
	}

	private void onValueChange() {
		if (responder != null)
			responder.accept(value);
	}

	private boolean canConsumeInput() {
		return f_93624_ && m_93696_();
	}

	// tick (the cursor blink: inert)
	public void m_94120_() {
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!canConsumeInput())
			return false;
		// Only backspace is handled here, and it drops the last character; the game deletes at the
		// cursor and also handles cursor, copy and paste keys.
		if (key == 259) { // backspace
			if (!value.isEmpty()) {
				value = value.substring(0, value.length() - 1);
				onValueChange();
			}
			return true;
		}
		return key != 256 && key != 257 && key != 335;
	}

	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.m_280056_(font, value, m_252754_() + 4, m_252907_() + (f_93619_ - 8) / 2, 0xE0E0E0, true);
	}
}
