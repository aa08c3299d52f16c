/*
 * On the client's AddLayers event, this bakes Modelscafandr_body and builds the static PlayerModel
 * R from it. R uses only that model's two arms, with an empty part for every other name the player
 * model needs. R stays null until the event fires.
 */
package meldenix.init;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import meldenix.client.model.Modelscafandr_body;

import java.util.Collections;
import java.util.Map;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MeldenixModHumanoidModels {
	public static PlayerModel R;

	@SubscribeEvent
	public static void addLayers(EntityRenderersEvent.AddLayers event) {
		Modelscafandr_body model = new Modelscafandr_body(event.getEntityModels().m_171103_(Modelscafandr_body.LAYER_LOCATION));
		// Every part name is supplied, even when it is only an empty part with no cubes, because
		// the player model looks up each of these children by name.
		R = new PlayerModel(new ModelPart(Collections.emptyList(), Map.ofEntries(Map.entry("head", empty()), Map.entry("hat", empty()), Map.entry("body", empty()), Map.entry("jacket", empty()), Map.entry("left_arm", model.left_arm),
				Map.entry("right_arm", model.right_arm), Map.entry("left_sleeve", empty()), Map.entry("right_sleeve", empty()), Map.entry("left_leg", empty()), Map.entry("right_leg", empty()), Map.entry("left_pants", empty()),
				Map.entry("right_pants", empty()), Map.entry("ear", empty()), Map.entry("cloak", empty()))), false);
	}

	private static ModelPart empty() {
		return new ModelPart(Collections.emptyList(), Collections.emptyMap());
	}
}
