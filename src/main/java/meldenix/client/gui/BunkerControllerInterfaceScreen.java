/*
 * Draws the bunker controller panel: a background image, six text lines whose content comes from
 * procedures given the menu's world and position, and two image buttons. The world, coordinates
 * and player are copied from the menu once, in the constructor. The first button sends a message
 * to the server and also runs the same button action locally with the player. Menu state updates
 * change nothing on this screen.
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
import meldenix.network.BunkerControllerInterfaceButtonMessage;
import meldenix.procedures.BunkerAirShowProcedure;
import meldenix.procedures.BunkerControllerButtonProcedure;
import meldenix.procedures.BunkerControllerProcessProcedure;
import meldenix.procedures.BunkerControllerStatusProcedure;
import meldenix.procedures.EnergyScriptProcedure;
import meldenix.procedures.WaterScriptProcedure;
import meldenix.world.inventory.BunkerControllerInterfaceMenu;

public class BunkerControllerInterfaceScreen extends AbstractContainerScreen<BunkerControllerInterfaceMenu> implements MeldenixModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_scafandrstation_button;
	private ImageButton imagebutton_utker_button;

	public BunkerControllerInterfaceScreen(BunkerControllerInterfaceMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These coordinates are fixed for the screen's life; every procedure call and button
		// message uses them.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets f_97726_ and f_97727_ to 267 and 177, while the background drawn is 262 by 167 at
		// offset 2, 4.
		this.f_97726_ = 267;
		this.f_97727_ = 177;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// No element here reacts to updates, so the flag is set and cleared with nothing in
		// between.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ runs before super draws the panel, and m_280072_ draws last,
		// over both.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Sets the shader colour to all ones and enables default blending only around the
		// background draw, then disables blending again.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/utkerinterface.png"), this.f_97735_ + 2, this.f_97736_ + 4, 0, 0, 262, 167, 262, 167);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and consumes the event; every other key
		// goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each procedure runs again on every label pass. Positions are relative to the panel, with
		// lines at y 62 (button label, in the second colour), 73, 84, 96, 109 and 139, so the call
		// order differs from the visual order.
		guiGraphics.m_280056_(this.f_96547_, BunkerControllerProcessProcedure.execute(world, x, y, z), 125, 73, -15352232, false);
		guiGraphics.m_280056_(this.f_96547_, EnergyScriptProcedure.execute(world, x, y, z), 125, 96, -15352232, false);
		guiGraphics.m_280056_(this.f_96547_, WaterScriptProcedure.execute(world, x, y, z), 125, 84, -15352232, false);
		guiGraphics.m_280056_(this.f_96547_, BunkerControllerStatusProcedure.execute(world, x, y, z), 133, 139, -15352232, false);
		guiGraphics.m_280056_(this.f_96547_, BunkerAirShowProcedure.execute(world, x, y, z), 125, 109, -15352232, false);
		guiGraphics.m_280056_(this.f_96547_, BunkerControllerButtonProcedure.execute(world, x, y, z), 125, 62, -3407821, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 97 by 28 at panel offset 125, 129, and its 97 by 56 atlas is stepped 28
		// pixels down for the alternate image.
		this.imagebutton_scafandrstation_button = new ImageButton(this.f_97735_ + 125, this.f_97736_ + 129, 97, 28, 0, 0, 28, ResourceLocation.parse("meldenix:textures/screens/atlas/imagebutton_scafandrstation_button.png"), 97, 56, e -> {
			// x and y are local copies of the fields, while z reads the field directly; all carry
			// the menu's values.
			int x = this.x;
			int y = this.y;
			// The server receives button id 0 and the client also runs handleButtonAction at once,
			// so both sides act on the press.
			MeldenixMod.PACKET_HANDLER.sendToServer(new BunkerControllerInterfaceButtonMessage(0, x, y, z));
			BunkerControllerInterfaceButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_scafandrstation_button);
		// A 16 by 16 button at offset 236, 138 with a 16 by 32 atlas, whose press action does
		// nothing.
		this.imagebutton_utker_button = new ImageButton(this.f_97735_ + 236, this.f_97736_ + 138, 16, 16, 0, 0, 16, ResourceLocation.parse("meldenix:textures/screens/atlas/imagebutton_utker_button.png"), 16, 32, e -> {});
		this.m_142416_(imagebutton_utker_button);
	}
}
