// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelLayers (not the game): the vanilla layers the stand-in bakes itself.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	// PLAYER
	public static final ModelLayerLocation f_171162_ = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "main");
}
