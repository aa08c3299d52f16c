// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.ItemBlockRenderTypes (not the game): render layers, inert.
package net.minecraft.client.renderer;

import net.minecraft.world.level.material.Fluid;

public class ItemBlockRenderTypes {
	// Forge: setRenderLayer(Fluid, RenderType) — drawing is inert
	public static void setRenderLayer(Fluid fluid, RenderType type) {
	}
}
