// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderDispatcher (not the game): the renderer of each entity type, and the player's.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import javax.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private EntityRenderer<? extends AbstractClientPlayer> playerRenderer;

	public void setRenderers(Map<EntityType<?>, EntityRenderer<?>> renderers, EntityRenderer<? extends AbstractClientPlayer> playerRenderer) {
		this.renderers.clear();
		this.renderers.putAll(renderers);
		this.playerRenderer = playerRenderer;
	}

	// getRenderer: null when the entity's type has none; the entity must not be null
	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		// Unlike the game, one player renderer serves both default and slim skins.
		if (entity instanceof AbstractClientPlayer)
			return (EntityRenderer<? super T>) playerRenderer;
		return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}
}
