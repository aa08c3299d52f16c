/*
 * Client-side container screen for the scafandr station's upgrade page. It draws a fixed panel, a
 * live model of whatever EntityProcedure returns, four upgrade values and a level readout, and two
 * four-line text blocks that appear when their procedures allow. The menu hands over the world,
 * block position and player once, in the constructor, and every procedure here is queried with
 * that player. Three image buttons send numbered button messages to the server and also run the
 * same action locally. A per-tick update shows or hides the arrow buttons and two empty buttons
 * through LeftButtonShowProcedure and RightButtonShowProcedure.
 */
package meldenix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import meldenix.MeldenixMod;
import meldenix.init.MeldenixModScreens;
import meldenix.network.ScafandrStationInterfaceScafandrUpgradesButtonMessage;
import meldenix.procedures.EntityProcedure;
import meldenix.procedures.LeftButtonShowProcedure;
import meldenix.procedures.RightButtonShowProcedure;
import meldenix.procedures.ScafandrLevelProcedure;
import meldenix.procedures.ScafandrStationTextMendingShowProcedure;
import meldenix.procedures.ScafandrStationTextUpgredeShowProcedure;
import meldenix.procedures.U1Procedure;
import meldenix.procedures.U2Procedure;
import meldenix.procedures.U3Procedure;
import meldenix.procedures.U4Procedure;
import meldenix.world.inventory.ScafandrStationInterfaceScafandrUpgradesMenu;

public class ScafandrStationInterfaceScafandrUpgradesScreen extends AbstractContainerScreen<ScafandrStationInterfaceScafandrUpgradesMenu> implements MeldenixModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Station block position taken from the menu; it is passed unchanged in every button message
	 * so the action applies to this station.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;
	private Button button_empty1;
	private ImageButton imagebutton_emptybutton;
	private ImageButton imagebutton_button_left;
	private ImageButton imagebutton_button_right;

	public ScafandrStationInterfaceScafandrUpgradesScreen(ScafandrStationInterfaceScafandrUpgradesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 267x177; the base class centres the panel from these values, which gives the
		// f_97735_/f_97736_ origin that every offset below is added to.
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
		// Drawn only when EntityProcedure returns a LivingEntity. The model stands at panel offset
		// (211,112) at scale 45 and turns toward the cursor. With the mouse 40 px left of x 211,
		// the yaw term is atan(40/40) ≈ 0.785 rad. Pitch uses row 63 as its reference, so a cursor
		// level with that row gives 0.
		if (EntityProcedure.execute(entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 211, this.f_97736_ + 112, 45, (float) 0 + (float) Math.atan((this.f_97735_ + 211 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 63 - mouseY) / 40.0), _entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and turns on standard alpha blending so translucent
		// texels blend; blending is switched off again after the last texture.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/scafandr_station_interface.png"), this.f_97735_ + 4, this.f_97736_ + 5, 0, 0, 263, 168, 263, 168);
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/scafandr_station_long.png"), this.f_97735_ + 14, this.f_97736_ + 128, 0, 0, 194, 28, 194, 28);
		// Large panel area at (159,15), 97x112; the 97x28 image button placed in m_7856_ sits
		// directly below it at (159,128).
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/scafandr_button_huge.png"), this.f_97735_ + 159, this.f_97736_ + 15, 0, 0, 97, 112, 97, 112);
		// Inactive arrow textures share the exact position and 5x9 size of imagebutton_button_left
		// and imagebutton_button_right. They become visible when the tick update hides those
		// buttons.
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/button_left_inactive.png"), this.f_97735_ + 18, this.f_97736_ + 137, 0, 0, 5, 9, 5, 9);
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/button_right_inactive.png"), this.f_97735_ + 147, this.f_97736_ + 137, 0, 0, 5, 9, 5, 9);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 makes the local player close the container and reports the key as handled;
		// every other key goes to the base handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel origin, and all labels use the same fixed
		// ARGB colour.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.meldenix.scafandr_station_interface_scafandr_upgrades.label_uluchshit"), 186, 138, -15352232, false);
		// The four upgrade values sit in one row 31 px apart (x 30, 61, 92, 123) at y 116. They
		// are drawn as plain strings and recomputed every frame.
		guiGraphics.m_280056_(this.f_96547_, U1Procedure.execute(entity), 30, 116, -15352232, false);
		guiGraphics.m_280056_(this.f_96547_, U2Procedure.execute(entity), 61, 116, -15352232, false);
		guiGraphics.m_280056_(this.f_96547_, U3Procedure.execute(entity), 92, 116, -15352232, false);
		guiGraphics.m_280056_(this.f_96547_, U4Procedure.execute(entity), 123, 116, -15352232, false);
		guiGraphics.m_280056_(this.f_96547_, ScafandrLevelProcedure.execute(entity), 13, 66, -15352232, false);
		// The upgrade block and the mending block share the same four rows (y 17, 29, 41, 54), so
		// their text overlaps if both procedures return true. Each line calls its procedure again,
		// which means each procedure is evaluated four times per frame.
		if (ScafandrStationTextUpgredeShowProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.meldenix.scafandr_station_interface_scafandr_upgrades.label_proc_scafandr_station_text_show"), 13, 17, -15352232, false);
		if (ScafandrStationTextUpgredeShowProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.meldenix.scafandr_station_interface_scafandr_upgrades.label_izoliatsiiu_zashchitnogho"), 13, 29, -15352232, false);
		if (ScafandrStationTextUpgredeShowProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.meldenix.scafandr_station_interface_scafandr_upgrades.label_skafandra_uvielichivaia"), 13, 41, -15352232, false);
		if (ScafandrStationTextUpgredeShowProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.meldenix.scafandr_station_interface_scafandr_upgrades.label_stoikost_k_opasnoi_sriedie"), 13, 54, -15352232, false);
		if (ScafandrStationTextMendingShowProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.meldenix.scafandr_station_interface_scafandr_upgrades.label_slozhnyi_protsiess"), 13, 17, -15352232, false);
		if (ScafandrStationTextMendingShowProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.meldenix.scafandr_station_interface_scafandr_upgrades.label_vosstanovlieniia"), 13, 29, -15352232, false);
		if (ScafandrStationTextMendingShowProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.meldenix.scafandr_station_interface_scafandr_upgrades.label_robotosposobnosti"), 13, 41, -15352232, false);
		if (ScafandrStationTextMendingShowProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.meldenix.scafandr_station_interface_scafandr_upgrades.label_razobrannogho_kostiuma"), 13, 54, -15352232, false);
	}

	@Override
	public void m_7856_() {
		// The base init runs first so the panel origin is set before the button positions are
		// computed from it.
		super.m_7856_();
		// Both empty buttons lie outside the 267x177 panel (x 318 and -70, y 300), and their click
		// handlers do nothing. m_181908_ toggles their visibility.
		button_empty = Button.m_253074_(Component.m_237115_("gui.meldenix.scafandr_station_interface_scafandr_upgrades.button_empty"), e -> {
		}).m_252987_(this.f_97735_ + 318, this.f_97736_ + 300, 25, 20).m_253136_();
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.meldenix.scafandr_station_interface_scafandr_upgrades.button_empty1"), e -> {
		}).m_252987_(this.f_97735_ - 70, this.f_97736_ + 300, 25, 20).m_253136_();
		this.m_142416_(button_empty1);
		// The 97x56 atlas holds two 28-px-high states stacked vertically, and the button uses the
		// lower one (v offset 28) when hovered. A click sends action 2 to the server and runs
		// handleButtonAction on the client with the same arguments, so both sides act on it.
		imagebutton_emptybutton = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 128, 97, 28, 0, 0, 28, ResourceLocation.parse("meldenix:textures/screens/atlas/imagebutton_emptybutton.png"), 97, 56, e -> {
			// Local copies of the station position; z is read straight from the field.
			int x = ScafandrStationInterfaceScafandrUpgradesScreen.this.x;
			int y = ScafandrStationInterfaceScafandrUpgradesScreen.this.y;
			MeldenixMod.PACKET_HANDLER.sendToServer(new ScafandrStationInterfaceScafandrUpgradesButtonMessage(2, x, y, z));
			ScafandrStationInterfaceScafandrUpgradesButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(imagebutton_emptybutton);
		imagebutton_button_left = new ImageButton(this.f_97735_ + 18, this.f_97736_ + 137, 5, 9, 0, 0, 9, ResourceLocation.parse("meldenix:textures/screens/atlas/imagebutton_button_left.png"), 5, 18, e -> {
			int x = ScafandrStationInterfaceScafandrUpgradesScreen.this.x;
			int y = ScafandrStationInterfaceScafandrUpgradesScreen.this.y;
			// Visibility is refreshed only once per tick, so the condition is checked again at
			// click time before action 3 is sent.
			if (LeftButtonShowProcedure.execute(entity)) {
				MeldenixMod.PACKET_HANDLER.sendToServer(new ScafandrStationInterfaceScafandrUpgradesButtonMessage(3, x, y, z));
				ScafandrStationInterfaceScafandrUpgradesButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		});
		this.m_142416_(imagebutton_button_left);
		imagebutton_button_right = new ImageButton(this.f_97735_ + 147, this.f_97736_ + 137, 5, 9, 0, 0, 9, ResourceLocation.parse("meldenix:textures/screens/atlas/imagebutton_button_right.png"), 5, 18, e -> {
			int x = ScafandrStationInterfaceScafandrUpgradesScreen.this.x;
			int y = ScafandrStationInterfaceScafandrUpgradesScreen.this.y;
			// Same click-time check as the left arrow, here with RightButtonShowProcedure, before
			// action 4 is sent.
			if (RightButtonShowProcedure.execute(entity)) {
				MeldenixMod.PACKET_HANDLER.sendToServer(new ScafandrStationInterfaceScafandrUpgradesButtonMessage(4, x, y, z));
				ScafandrStationInterfaceScafandrUpgradesButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		});
		this.m_142416_(imagebutton_button_right);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Runs every container tick, so visibility follows the procedures with at most one tick of
		// delay. button_empty mirrors the right arrow and button_empty1 mirrors the left arrow.
		button_empty.f_93624_ = RightButtonShowProcedure.execute(entity);
		button_empty1.f_93624_ = LeftButtonShowProcedure.execute(entity);
		imagebutton_button_left.f_93624_ = LeftButtonShowProcedure.execute(entity);
		imagebutton_button_right.f_93624_ = RightButtonShowProcedure.execute(entity);
	}
}
