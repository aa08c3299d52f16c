/*
 * Binds a renderer factory to each of the two entity types on the client only; it reads the types
 * through get(), so the entity register must already have run.
 */
package meldenix.init;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import meldenix.client.renderer.NPCRenderer;
import meldenix.client.renderer.TheWatcherRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class MeldenixModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(MeldenixModEntities.THE_WATCHER.get(), TheWatcherRenderer::new);
		event.registerEntityRenderer(MeldenixModEntities.NPC.get(), NPCRenderer::new);
	}
}
