/*
 * Renders TheWatcherEntity with a Modelthe_watcher subclass. On each m_6973_ call, that subclass
 * first has a private HierarchicalModel over the same root run m_233569_ on every part and play
 * the_watcherAnimation.watching from the entity's animationState0. It then runs the parent model's
 * own m_6973_. Every entity gets the same texture.
 */
package meldenix.client.renderer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import meldenix.client.model.Modelthe_watcher;
import meldenix.client.model.animations.the_watcherAnimation;
import meldenix.entity.TheWatcherEntity;

public class TheWatcherRenderer extends MobRenderer<TheWatcherEntity, Modelthe_watcher<TheWatcherEntity>> {
	public TheWatcherRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.m_174023_(Modelthe_watcher.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TheWatcherEntity entity) {
		return ResourceLocation.parse("meldenix:textures/entities/the_watcher.png");
	}

	private static final class AnimatedModel extends Modelthe_watcher<TheWatcherEntity> {
		private final ModelPart root;
		/**
		 * A field initializer builds this object after super(root) but before root is assigned in
		 * the constructor. That still works because m_142109_ reads AnimatedModel.this.root on
		 * every call instead of keeping it.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<TheWatcherEntity>() {
			public ModelPart m_142109_() {
				return AnimatedModel.this.root;
			}

			@Override
			public void m_6973_(TheWatcherEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(entity.animationState0, the_watcherAnimation.watching, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(TheWatcherEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
