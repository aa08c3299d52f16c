/*
 * Implements a client screen for ScafandrStationInterfaceMenu with a 267 by 177 panel and one
 * image button. The background draws a 263 by 168 texture offset by (4, 5) inside the panel, and
 * no labels are drawn. A button press sends ScafandrStationInterfaceButtonMessage with id 0 and
 * the block coordinates to the server through MeldenixMod.PACKET_HANDLER. It also runs
 * handleButtonAction locally with the same arguments. Key 256 (Escape) closes the screen.
 */
package meldenix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import meldenix.MeldenixMod;
import meldenix.init.MeldenixModScreens;
import meldenix.network.ScafandrStationInterfaceButtonMessage;
import meldenix.world.inventory.ScafandrStationInterfaceMenu;

public class ScafandrStationInterfaceScreen extends AbstractContainerScreen<ScafandrStationInterfaceMenu> implements MeldenixModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * m_7856_ creates this button anew each time it runs.
	 */
	private ImageButton imagebutton_scafandrstation_button;

	public ScafandrStationInterfaceScreen(ScafandrStationInterfaceMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is larger than the texture. With the (4, 5) offset, the 263 by 168 image ends
		// at x 267 and y 173, leaving 4 pixels below it.
		this.f_97726_ = 267;
		this.f_97727_ = 177;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The location is parsed on every frame rather than held in a field.
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/scafandr_station_interface.png"), this.f_97735_ + 4, this.f_97736_ + 5, 0, 0, 263, 168, 263, 168);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * Labels are left empty, so no title or inventory text is drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The parent runs first. The button is then placed using f_97735_ and f_97736_ as the
		// panel's corner.
		super.m_7856_();
		// The button is 97 by 28, placed at (85, 74) in the panel. The atlas is 97 by 56, which
		// holds two 28-pixel states: the normal one at v 0 and the one shifted by 28 below it.
		imagebutton_scafandrstation_button = new ImageButton(this.f_97735_ + 85, this.f_97736_ + 74, 97, 28, 0, 0, 28, ResourceLocation.parse("meldenix:textures/screens/atlas/imagebutton_scafandrstation_button.png"), 97, 56, e -> {
			// These locals shadow the fields with the same values. z is read straight from the
			// field.
			int x = ScafandrStationInterfaceScreen.this.x;
			int y = ScafandrStationInterfaceScreen.this.y;
			MeldenixMod.PACKET_HANDLER.sendToServer(new ScafandrStationInterfaceButtonMessage(0, x, y, z));
			// The same action also runs on the client right after the packet is sent, with the
			// same id 0 and coordinates.
			ScafandrStationInterfaceButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_scafandrstation_button);
	}
}
