/*
 * Client-side render hook that, while an NPCEntity is rendered, draws an extra model posed like
 * that NPC. The Pre event feeds execute, which takes the model from the nearest NPCEntity's
 * renderer and the texture from the nearest player's renderer through findEntityInWorldRange. Both
 * are handed to renderEntity, which poses the model from the rendered entity's animation state and
 * draws it into the event's buffer. The event itself is not cancelled, so the normal render still
 * happens.
 */
package meldenix.procedures;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import meldenix.entity.NPCEntity;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class TimeDestroyerActionProcedure {
	@SubscribeEvent
	public static void onEntityRendered(RenderLivingEvent.Pre event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event);
	}

	/**
	 * Interpolates limb, age, yaw and pitch values of the rendered entity by partialTick before
	 * posing model. The push at the start and pop at the end keep these transforms from leaking
	 * into the rest of the frame.
	 */
	public static void renderEntity(RenderLivingEvent entityRenderEvent, EntityModel model, VertexConsumer vertexConsumer) {
		PoseStack poseStack = entityRenderEvent.getPoseStack();
		entityRenderEvent.getRenderer().m_7200_().m_102624_(model);
		LivingEntity livingEntity = entityRenderEvent.getEntity();
		float partialTick = entityRenderEvent.getPartialTick();
		float limbSwing = livingEntity.f_267362_.m_267590_(partialTick);
		float limbSwingAmount = livingEntity.f_267362_.m_267711_(partialTick);
		float ageInTicks = livingEntity.f_19797_ + partialTick;
		float bodyYaw = Mth.m_14189_(partialTick, livingEntity.f_20884_, livingEntity.f_20883_);
		float headYaw = Mth.m_14189_(partialTick, livingEntity.f_20886_, livingEntity.f_20885_);
		// Head yaw is passed relative to the body, because the stack is already rotated by bodyYaw
		// below.
		float netHeadYaw = headYaw - bodyYaw;
		float headPitch = Mth.m_14179_(partialTick, livingEntity.f_19860_, livingEntity.m_146909_());
		poseStack.m_85836_();
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180 - bodyYaw));
		// tip the model over while the death animation plays
		if (livingEntity.f_20919_ > 0) {
			// Example: f_20919_ at 10 with partialTick 0 gives (10 - 1) / 20 * 1.6 = 0.72 before
			// m_14116_. The clamp below keeps the tilt from passing 90 degrees.
			float deathTilt = ((float) livingEntity.f_20919_ + partialTick - 1) / 20 * 1.6f;
			deathTilt = Mth.m_14116_(deathTilt);
			if (deathTilt > 1)
				deathTilt = 1;
			poseStack.m_252781_(Axis.f_252403_.m_252977_(deathTilt * 90));
		}
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_85837_(0, -1.501, 0);
		model.m_6839_(livingEntity, limbSwing, limbSwingAmount, partialTick);
		model.m_6973_(livingEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Uses the overlay from LivingEntityRenderer.m_115338_ with 0, and all four colour
		// multipliers set to 1.
		model.m_7695_(poseStack, vertexConsumer, entityRenderEvent.getPackedLight(), LivingEntityRenderer.m_115338_(livingEntity, 0), 1, 1, 1, 1);
		poseStack.m_85849_();
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, RenderLivingEvent entityRenderEvent) {
		execute(null, world, x, y, z, entity, entityRenderEvent);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, RenderLivingEvent entityRenderEvent) {
		if (entity == null || entityRenderEvent == null)
			return;
		EntityModel model = null;
		// Nothing is drawn unless at least one NPCEntity lies in the 128-sized box around the
		// rendered entity.
		if (!world.m_6443_(NPCEntity.class, AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty()) {
			// Only NPCEntity renders are handled, and only with a player in the box, since the
			// texture comes from the nearest player's renderer.
			if (entity instanceof NPCEntity && findEntityInWorldRange(world, Player.class, x, y, z, 128) != null) {
				// The nearest NPCEntity may be a different NPC than the one being rendered. The
				// model is null if that renderer is not a LivingEntityRenderer.
				model = Minecraft.m_91087_().m_91290_().m_114382_(findEntityInWorldRange(world, NPCEntity.class, x, y, z, 128)) instanceof LivingEntityRenderer livingEntityRenderer ? livingEntityRenderer.m_7200_() : null;
				// limit(1) keeps this body to at most one run per render event, for the entity
				// nearest the position.
				for (Entity entityiterator : world.m_6443_(Entity.class, AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).limit(1).toList()) {
					renderEntity(entityRenderEvent,
							model,
							entityRenderEvent.getMultiBufferSource()
									.m_6299_(RenderType.m_110431_(Minecraft.m_91087_().m_91290_().m_114382_(findEntityInWorldRange(world, Player.class, x, y, z, 128)) instanceof LivingEntityRenderer livingEntityRenderer
											? livingEntityRenderer.m_5478_((LivingEntity) findEntityInWorldRange(world, Player.class, x, y, z, 128))
											: null)));
				}
			}
		}
	}

	/**
	 * Returns the clazz entity in a range-sized box that is nearest to (x, y, z) by m_20275_, or
	 * null when the box holds none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
