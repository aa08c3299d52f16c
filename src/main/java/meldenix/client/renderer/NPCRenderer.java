/*
 * Renders NPCEntity with a plain humanoid model baked from the vanilla layer named in the
 * constructor, a shadow radius of 0.5 and one fixed texture.
 */
package meldenix.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

import meldenix.entity.NPCEntity;

public class NPCRenderer extends HumanoidMobRenderer<NPCEntity, HumanoidModel<NPCEntity>> {
	public NPCRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<NPCEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(NPCEntity entity) {
		// Every entity gets the same texture, whatever its state.
		return ResourceLocation.parse("meldenix:textures/entities/npc.png");
	}
}
