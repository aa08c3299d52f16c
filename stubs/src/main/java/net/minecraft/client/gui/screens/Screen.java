// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.Screen (not the game): widgets, input routing, init on open and resize.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public abstract class Screen implements Renderable, GuiEventListener {
	protected final Component f_96539_; // title
	private final List<GuiEventListener> children = new ArrayList<>();
	private final List<Renderable> renderables = new ArrayList<>();
	@Nullable
	protected Minecraft f_96541_; // minecraft
	protected Font f_96547_; // font
	public int f_96543_; // width
	public int f_96544_; // height
	@Nullable
	private GuiEventListener focused;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	// getTitle
	public Component m_96636_() {
		return f_96539_;
	}

	// init(Minecraft, width, height): clears the widgets, then init()
	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		children.clear();
		renderables.clear();
		focused = null;
		m_7856_();
	}

	// init
	protected void m_7856_() {
	}

	// resize
	public void m_6574_(Minecraft minecraft, int width, int height) {
		m_6575_(minecraft, width, height);
	}

	// addRenderableWidget
	protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	// addWidget
	protected <T extends GuiEventListener> T m_7787_(T widget) {
		children.add(widget);
		return widget;
	}

	// children
	public List<? extends GuiEventListener> m_6702_() {
		return children;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (Renderable r : renderables)
			r.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
	}

	// renderBackground (inert)
	public void m_280273_(GuiGraphics guiGraphics) {
	}

	// tick
	public void m_86600_() {
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Esc always closes here, without the game's shouldCloseOnEsc check.
		if (key == 256) {
			m_7379_();
			return true;
		}
		// Nothing here sets focused, so keys other than Esc return false; the game also moves
		// focus with Tab and arrows and passes keys to the focused widget.
		return focused != null && focused.m_7933_(key, scanCode, modifiers);
	}

	// onClose
	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	// removed
	public void m_7861_() {
	}

	@Override
	public boolean m_93696_() {
		return false;
	}
}
