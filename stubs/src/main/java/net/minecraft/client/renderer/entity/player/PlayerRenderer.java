// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.player.PlayerRenderer (not the game): the client player's renderer with its PlayerModel.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	private static final String[] DEFAULT_SKINS = {"alex", "ari", "efe", "kai", "makena", "noor", "steve", "sunny", "zuri"};

	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), slim), 0.5F);
	}

	// getTextureLocation: with no skin server, the player's default skin, one of the slim then the wide ones chosen by its UUID's hash
	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		int i = Math.floorMod(player.m_36316_().getId().hashCode(), DEFAULT_SKINS.length * 2);
		return new ResourceLocation("minecraft", "textures/entity/player/" + (i < DEFAULT_SKINS.length ? "slim/" : "wide/") + DEFAULT_SKINS[i % DEFAULT_SKINS.length] + ".png");
	}
}
