/*
 * Client screen for the computer-interface container. The constructor copies the world, block
 * position and player from the menu. Each frame it draws a fixed background and the utker_duck
 * texture, and it adds one image button. The utker_duck_kria texture is drawn over the duck only
 * while UtkerTalkProcedure reports true for the world. Pressing the button sends a
 * ComputerInterfaceButtonMessage with id 0 and the stored position to the server, then runs the
 * same handler on the client straight away.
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
import meldenix.network.ComputerInterfaceButtonMessage;
import meldenix.procedures.UtkerTalkProcedure;
import meldenix.world.inventory.ComputerInterfaceMenu;

public class ComputerInterfaceScreen extends AbstractContainerScreen<ComputerInterfaceMenu> implements MeldenixModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_utker_button;

	public ComputerInterfaceScreen(ComputerInterfaceMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 267 by 177, and every texture below is placed at an offset from the panel's
		// top-left corner inside this area.
		this.f_97726_ = 267;
		this.f_97727_ = 177;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is raised and lowered with nothing in between, so it always reads false when
		// this returns.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the backdrop is drawn first, then the container through super, then
		// the hover text last, so each later layer sits on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on so the textures' transparent pixels show what lies beneath, and it is
		// switched off at the end so later drawing is not affected.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/utkerinterface.png"), this.f_97735_ + 2, this.f_97736_ + 4, 0, 0, 262, 167, 262, 167);
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/utker_duck.png"), this.f_97735_ + 217, this.f_97736_ + 15, 0, 0, 37, 40, 37, 40);
		// This texture has the same position and size as utker_duck, so when the check is true it
		// covers that image completely.
		if (UtkerTalkProcedure.execute(world))
			guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/utker_duck_kria.png"), this.f_97735_ + 217, this.f_97736_ + 15, 0, 0, 37, 40, 37, 40);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the container through the client player and returns true, so the
		// superclass never handles that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 16 by 16 at panel offset 236,138. Its atlas is 16 by 32, and the second
		// frame sits 16 pixels below the first.
		imagebutton_utker_button = new ImageButton(this.f_97735_ + 236, this.f_97736_ + 138, 16, 16, 0, 0, 16, ResourceLocation.parse("meldenix:textures/screens/atlas/imagebutton_utker_button.png"), 16, 32, e -> {
			int x = ComputerInterfaceScreen.this.x;
			int y = ComputerInterfaceScreen.this.y;
			MeldenixMod.PACKET_HANDLER.sendToServer(new ComputerInterfaceButtonMessage(0, x, y, z));
			ComputerInterfaceButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_utker_button);
	}
}
