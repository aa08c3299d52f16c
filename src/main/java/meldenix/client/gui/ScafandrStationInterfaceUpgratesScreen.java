/*
 * Client-side container screen for the scafandr station's upgrades overview. It draws the panel
 * and a title strip, and shows a scafandr label and a clickable entry while
 * UprgadeButtonHideProcedure is true. A hint label appears while UprgadeButtonShowProcedure is
 * true. Clicking the entry sends button action 1 with the station's block position to the server
 * and runs the same action on the client, and a per-tick update keeps both buttons' visibility in
 * step with the hide procedure.
 */
package meldenix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import meldenix.MeldenixMod;
import meldenix.init.MeldenixModScreens;
import meldenix.network.ScafandrStationInterfaceUpgratesButtonMessage;
import meldenix.procedures.UprgadeButtonHideProcedure;
import meldenix.procedures.UprgadeButtonShowProcedure;
import meldenix.world.inventory.ScafandrStationInterfaceUpgratesMenu;

public class ScafandrStationInterfaceUpgratesScreen extends AbstractContainerScreen<ScafandrStationInterfaceUpgratesMenu> implements MeldenixModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;
	private ImageButton imagebutton_emptybutton;

	public ScafandrStationInterfaceUpgratesScreen(ScafandrStationInterfaceUpgratesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 267x177; the base class centres the panel from these values to get the origin
		// used by every offset below.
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
		// Background first, then slots and widgets from the base render, then tooltips on top;
		// unlike the upgrade page, no entity model is drawn.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/scafandr_station_interface.png"), this.f_97735_ + 4, this.f_97736_ + 5, 0, 0, 263, 168, 263, 168);
		// A 247x10 strip at (12,15) sits under the title label drawn at y 16.
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/scafandrstation_upgrates.png"), this.f_97735_ + 12, this.f_97736_ + 15, 0, 0, 247, 10, 247, 10);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 makes the local player close the container and is reported handled; other
		// keys go to the base handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.meldenix.scafandr_station_interface_upgrates.label_uluchshieniia"), 106, 16, -15352232, false);
		// The two conditional labels depend on different procedures. Nothing here keeps them
		// exclusive, so both, one or neither may show.
		if (UprgadeButtonHideProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.meldenix.scafandr_station_interface_upgrates.label_skafandr"), 27, 35, -15352232, false);
		if (UprgadeButtonShowProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.meldenix.scafandr_station_interface_upgrates.label_nadientie_liuboi_skafandr"), 72, 75, -15352232, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Placed outside the 177-px-high panel (y 343) with a handler that does nothing; its
		// visibility is toggled per tick.
		button_empty = Button.m_253074_(Component.m_237115_("gui.meldenix.scafandr_station_interface_upgrates.button_empty"), e -> {
		}).m_252987_(this.f_97735_ + 144, this.f_97736_ + 343, 25, 20).m_253136_();
		this.m_142416_(button_empty);
		// The 97x56 atlas holds two 28-px states, with the lower one used on hover. Because
		// visibility lags by up to a tick, the hide procedure is checked again before action 1 is
		// sent to the server and applied locally.
		imagebutton_emptybutton = new ImageButton(this.f_97735_ + 13, this.f_97736_ + 27, 97, 28, 0, 0, 28, ResourceLocation.parse("meldenix:textures/screens/atlas/imagebutton_emptybutton.png"), 97, 56, e -> {
			int x = ScafandrStationInterfaceUpgratesScreen.this.x;
			int y = ScafandrStationInterfaceUpgratesScreen.this.y;
			if (UprgadeButtonHideProcedure.execute(entity)) {
				MeldenixMod.PACKET_HANDLER.sendToServer(new ScafandrStationInterfaceUpgratesButtonMessage(1, x, y, z));
				ScafandrStationInterfaceUpgratesButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		this.m_142416_(imagebutton_emptybutton);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Both buttons follow the same procedure each tick, so the entry and the empty button are
		// shown or hidden together.
		button_empty.f_93624_ = UprgadeButtonHideProcedure.execute(entity);
		imagebutton_emptybutton.f_93624_ = UprgadeButtonHideProcedure.execute(entity);
	}
}
