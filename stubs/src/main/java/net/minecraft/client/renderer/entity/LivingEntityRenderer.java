// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.LivingEntityRenderer (not the game): poses the model from the entity each frame; drawing is inert.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M f_115290_; // model

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
	}

	// getModel
	public M m_7200_() {
		return f_115290_;
	}

	// render: Forge's RenderLivingEvent.Pre (cancel skips it), then the model is posed and drawn
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T, M>(entity, this, partialTick, poseStack, bufferSource, packedLight)))
			return;
		poseStack.m_85836_();
		f_115290_.f_102608_ = 0.0F;
		f_115290_.f_102609_ = false;
		f_115290_.f_102610_ = false;
		float bodyRot = Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_);
		float headRot = Mth.m_14189_(partialTick, entity.f_20886_, entity.f_20885_);
		float headPitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
		float ageInTicks = entity.f_19797_ + partialTick;
		float limbSwing = entity.f_267362_.m_267590_(partialTick);
		// Not capped at 1 and read even for a dead or riding entity; the game caps it at 1 and
		// uses zero then.
		float limbSwingAmount = entity.f_267362_.m_267711_(partialTick);
		f_115290_.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
		f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, headRot - bodyRot, headPitch);
		f_115290_.m_7695_(poseStack, bufferSource.m_6299_(f_115290_.m_103119_(m_5478_(entity))), packedLight, m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
		// No layers are drawn and RenderLivingEvent.Post is not posted, unlike the game.
		super.m_7392_(entity, yaw, partialTick, poseStack, bufferSource, packedLight);
	}

	// getOverlayCoords: red while dying
	public static int m_115338_(LivingEntity entity, float whiteOverlayProgress) {
		return OverlayTexture.m_118093_((int) (whiteOverlayProgress * 15.0F), entity.f_20919_ > 0 ? 3 : 10);
	}
}
