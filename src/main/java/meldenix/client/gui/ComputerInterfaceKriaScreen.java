/*
 * Shows one text field, utker, over a background and a duck image, and keeps the field and the
 * menu's state in step in both directions. Typing sends the new text through the menu's
 * sendMenuStateUpdate, and updateMenuState writes incoming text back into the field. The
 * menuStateUpdateActive flag stops that write from being sent out again. A second duck image
 * covers the first whenever UtkerTalkProcedure reports true for the world.
 */
package meldenix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import meldenix.init.MeldenixModScreens;
import meldenix.procedures.UtkerTalkProcedure;
import meldenix.world.inventory.ComputerInterfaceKriaMenu;

public class ComputerInterfaceKriaScreen extends AbstractContainerScreen<ComputerInterfaceKriaMenu> implements MeldenixModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private EditBox utker;

	public ComputerInterfaceKriaScreen(ComputerInterfaceKriaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 267;
		this.f_97727_ = 177;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only a String for element type 0 named utker is applied; anything else is ignored. The
		// flag stays true while m_94144_ runs, so the responder set in m_7856_ does not echo the
		// text back.
		if (elementType == 0 && elementState instanceof String stringState)
			if (name.equals("utker"))
				utker.m_94144_(stringState);
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The field is drawn after super, so it sits above the panel, and before m_280072_.
		utker.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/utker_interface_kria.png"), this.f_97735_ + 2, this.f_97736_ + 4, 0, 0, 262, 167, 262, 167);
		guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/utker_duck.png"), this.f_97735_ + 217, this.f_97736_ + 15, 0, 0, 37, 40, 37, 40);
		// Drawn at the same 217, 15 spot and size as the plain duck, so a true result covers it;
		// the check runs on every background pass.
		if (UtkerTalkProcedure.execute(world))
			guiGraphics.m_280163_(ResourceLocation.parse("meldenix:textures/screens/utker_duck_kria.png"), this.f_97735_ + 217, this.f_97736_ + 15, 0, 0, 37, 40, 37, 40);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While m_93696_ is true for utker, keys go only to the field and its result is returned,
		// so super never sees them.
		if (utker.m_93696_())
			return utker.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// If super runs m_7856_ again, a new EditBox with no text replaces utker; reading the text
		// first and setting it afterwards keeps what was typed.
		String utkerValue = utker.m_94155_();
		super.m_6574_(minecraft, width, height);
		utker.m_94144_(utkerValue);
	}

	/**
	 * Draws no labels over the background.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		utker = new EditBox(this.f_96547_, this.f_97735_ + 18, this.f_97736_ + 23, 189, 18, Component.m_237115_("gui.meldenix.computer_interface_kria.utker"));
		// Passes 8192 to m_94199_ before the responder is attached.
		utker.m_94199_(8192);
		utker.m_94151_(content -> {
			// Writes made by updateMenuState are skipped; user edits go out as element type 0
			// named utker, the same pair updateMenuState checks for.
			if (!menuStateUpdateActive)
				f_97732_.sendMenuStateUpdate(entity, 0, "utker", content, false);
		});
		this.m_7787_(utker);
	}

	@Override
	protected void m_181908_() {
		// Calls utker.m_94120_ after super on every call.
		super.m_181908_();
		utker.m_94120_();
	}
}
