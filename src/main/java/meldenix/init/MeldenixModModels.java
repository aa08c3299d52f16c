/*
 * Registers, on the client only, the layer definition of each of seven model classes, pairing the
 * model's LAYER_LOCATION key with a reference to its createBodyLayer factory.
 */
package meldenix.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import meldenix.client.model.ModelBunkerComputer_Converted;
import meldenix.client.model.ModelBunkerDoor;
import meldenix.client.model.ModelBunkerDoorBlock;
import meldenix.client.model.Modelscafandr_body;
import meldenix.client.model.Modelscafandr_head;
import meldenix.client.model.Modelscafandr_legs;
import meldenix.client.model.Modelthe_watcher;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class MeldenixModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each factory is passed as a method reference rather than called here, so the event
		// decides when each layer gets built. Every line is independent of the others, and a new
		// model needs its own line with its location and factory.
		event.registerLayerDefinition(ModelBunkerDoorBlock.LAYER_LOCATION, ModelBunkerDoorBlock::createBodyLayer);
		event.registerLayerDefinition(ModelBunkerDoor.LAYER_LOCATION, ModelBunkerDoor::createBodyLayer);
		event.registerLayerDefinition(Modelthe_watcher.LAYER_LOCATION, Modelthe_watcher::createBodyLayer);
		event.registerLayerDefinition(Modelscafandr_body.LAYER_LOCATION, Modelscafandr_body::createBodyLayer);
		event.registerLayerDefinition(Modelscafandr_head.LAYER_LOCATION, Modelscafandr_head::createBodyLayer);
		event.registerLayerDefinition(ModelBunkerComputer_Converted.LAYER_LOCATION,
				ModelBunkerComputer_Converted::createBodyLayer);
		event.registerLayerDefinition(Modelscafandr_legs.LAYER_LOCATION, Modelscafandr_legs::createBodyLayer);
	}

}
