/*
 * Draws a suit display over the game GUI each frame for the local player, but only when
 * ScafandrInterfaceProcedure returns true for that player. A chain of charge procedures chooses
 * which accumulator images to draw. DangerScafandrProcedure decides whether a danger icon and a
 * danger-level text are added. ChargeProcedure supplies the charge text. Render state is switched
 * to alpha blending with no depth before drawing and reset at the end. Every position is an offset
 * from the window value h, so the widgets keep their place relative to it when the window changes.
 */
package meldenix.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import meldenix.procedures.ChargeProcedure;
import meldenix.procedures.DangerLevelShowProcedure;
import meldenix.procedures.DangerScafandrProcedure;
import meldenix.procedures.ScafandrCharge15Procedure;
import meldenix.procedures.ScafandrCharge25Procedure;
import meldenix.procedures.ScafandrCharge35Procedure;
import meldenix.procedures.ScafandrCharge45Procedure;
import meldenix.procedures.ScafandrCharge55Procedure;
import meldenix.procedures.ScafandrCharge5Procedure;
import meldenix.procedures.ScafandrCharge65Procedure;
import meldenix.procedures.ScafandrCharge75Procedure;
import meldenix.procedures.ScafandrCharge85Procedure;
import meldenix.procedures.ScafandrCharge95Procedure;
import meldenix.procedures.ScafandrChargeEmptyProcedure;
import meldenix.procedures.ScafandrChargeFullProcedure;
import meldenix.procedures.ScafandrInterfaceProcedure;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ScafandrguiOverlay {
	/**
	 * HIGHEST priority makes this run before lower-priority listeners of the same Pre event.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// With no local player, entity and world stay null and are passed to the procedures as
		// null; the coordinates are only filled in together with them.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth test and depth writes are off, so the icons neither get hidden by nor hide earlier
		// draws. The colour blend uses source alpha, so transparent texture edges mix with what is
		// behind. The alpha channel keeps the source value as written (ONE, ZERO).
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// All drawing depends on this gate; when it is false nothing is drawn, but the render
		// state below is still restored.
		if (ScafandrInterfaceProcedure.execute(entity)) {
			// The charge checks are separate ifs, not else-ifs, and every one draws a 12 by 20
			// image at the same spot (6, h - 24). When several return true, the one later in this
			// order is drawn over the earlier ones: with both 95 and 85 true, the 85 image is the
			// one left visible.
			if (ScafandrChargeFullProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/accumulator_scafandr_full.png"), 6, h - 24, 0, 0, 12, 20, 12, 20);
			}
			if (ScafandrCharge95Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/accumulator_scafandr_95.png"), 6, h - 24, 0, 0, 12, 20, 12, 20);
			}
			if (ScafandrCharge85Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/accumulator_scafandr_85.png"), 6, h - 24, 0, 0, 12, 20, 12, 20);
			}
			if (ScafandrCharge75Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/accumulator_scafandr_75.png"), 6, h - 24, 0, 0, 12, 20, 12, 20);
			}
			if (ScafandrCharge65Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/accumulator_scafandr_65.png"), 6, h - 24, 0, 0, 12, 20, 12, 20);
			}
			if (ScafandrCharge55Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/accumulator_scafandr_55.png"), 6, h - 24, 0, 0, 12, 20, 12, 20);
			}
			if (ScafandrCharge45Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/accumulator_scafandr_45.png"), 6, h - 24, 0, 0, 12, 20, 12, 20);
			}
			if (ScafandrCharge35Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/accumulator_scafandr_35.png"), 6, h - 24, 0, 0, 12, 20, 12, 20);
			}
			if (ScafandrCharge25Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/accumulator_scafandr_25.png"), 6, h - 24, 0, 0, 12, 20, 12, 20);
			}
			if (ScafandrCharge15Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/accumulator_scafandr_15.png"), 6, h - 24, 0, 0, 12, 20, 12, 20);
			}
			if (ScafandrCharge5Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/accumulator_scafandr_5.png"), 6, h - 24, 0, 0, 12, 20, 12, 20);
			}
			if (ScafandrChargeEmptyProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/accumulator_scafandr_empty.png"), 6, h - 24, 0, 0, 12, 20, 12, 20);
			}
			// The danger icon sits higher than the charge icons, 54 above h, and uses a 23 by 21
			// size.
			if (DangerScafandrProcedure.execute(world, entity)) {
				event.getGuiGraphics().m_280163_(ResourceLocation.parse("meldenix:textures/screens/danger_scafandr.png"), 1, h - 54, 0, 0, 23, 21, 23, 21);
			}
			// Each text is drawn twice: first one pixel right and one pixel down, then in a second
			// colour at the base position, so the second pass lands on top of the first.
			// ChargeProcedure is called separately for each pass, so it runs twice per frame.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ChargeProcedure.execute(entity), 27, h - 20, -16777216, false);
			// DangerScafandrProcedure is evaluated again here and at each later use instead of
			// being stored, so it can run three times in one frame.
			if (DangerScafandrProcedure.execute(world, entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DangerLevelShowProcedure.execute(world, entity), 27, h - 48, -16777216, false);
			}
			// The charge text's base position (26, h - 21) lies just right of the icon column,
			// which ends at x = 6 + 12 = 18.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ChargeProcedure.execute(entity), 26, h - 21, -6697729, false);
			if (DangerScafandrProcedure.execute(world, entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DangerLevelShowProcedure.execute(world, entity), 26, h - 49, -6697729, false);
			}
		}
		// Restoring the depth mask, default blend, depth test and shader colour undoes the setup
		// above, so later GUI rendering in the frame is unaffected; this runs whether or not the
		// gate drew anything.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
