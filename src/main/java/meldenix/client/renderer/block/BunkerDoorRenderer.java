/*
 * Draws BunkerDoorBlockEntity with the ModelBunkerDoor model and registers the renderer for the
 * BUNKER_DOOR block entity type on the client mod bus. Each m_6922_ call first feeds
 * DoorScriptProcedure's result for the block's position into the entity's animationState0. It then
 * positions the pose stack by the block's FACING and draws the model. During the draw, the inner
 * animator runs m_233569_ on every part and applies BunkerDoorCloseAnimation.close from that same
 * animationState0, and only then does the parent model's m_6973_ run. The state update therefore
 * has to come before setupBlockEntityAnim within one m_6922_ call.
 */
package meldenix.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import meldenix.block.BunkerDoorBlock;
import meldenix.block.entity.BunkerDoorBlockEntity;
import meldenix.client.model.ModelBunkerDoor;
import meldenix.client.model.animations.BunkerDoorCloseAnimation;
import meldenix.init.MeldenixModBlockEntities;
import meldenix.procedures.DoorScriptProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BunkerDoorRenderer implements BlockEntityRenderer<BunkerDoorBlockEntity> {
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	BunkerDoorRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.m_173582_(ModelBunkerDoor.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("meldenix:textures/block/bunkerdoor.png");
	}

	/**
	 * This uses whole ticks: the long from m_46467_() is cast to int with no partialTick. The draw
	 * step uses a float age instead, so time 1200 with partialTick 0.25 gives 1200 here but
	 * 1200.25 there.
	 */
	private void updateRenderState(BunkerDoorBlockEntity blockEntity) {
		var _gametime = (int) blockEntity.m_58904_().m_46467_();
		// runs the animation while the door script condition holds
		blockEntity.animationState0.m_246184_(DoorScriptProcedure.execute(blockEntity.m_58904_(), blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_()), _gametime);
	}

	@Override
	public void m_6922_(BunkerDoorBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// This must run before setupBlockEntityAnim below, which reads the same animationState0
		// during this call.
		updateRenderState(blockEntity);
		poseStack.m_85836_();
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.m_58900_();
		Direction facing = state.m_61143_(BunkerDoorBlock.FACING);
		// Only EAST, WEST and SOUTH turn the model (90, -90 and 180 through Axis.f_252436_). NORTH
		// and any other FACING value leave it unturned.
		switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }
		poseStack.m_252880_(0.0F, -1.0F, 0.0F);
		VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110452_(this.texture));
		// The age is world time plus partialTick as a float. For example, 1200 + 0.5 gives 1200.5,
		// so the pose can change between ticks.
		this.model.setupBlockEntityAnim(blockEntity, blockEntity.m_58904_().m_46467_() + partialTick);
		this.model.m_7695_(poseStack, builder, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(MeldenixModBlockEntities.BUNKER_DOOR.get(), BunkerDoorRenderer::new);
	}

	private static final class CustomHierarchicalModel extends ModelBunkerDoor {
		private final ModelPart root;
		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		/**
		 * The animator's reset and close animation are applied first. The parent m_6973_ then gets
		 * a null entity and zero limb and head values, so only ageInTicks carries data to it.
		 */
		public void setupBlockEntityAnim(BunkerDoorBlockEntity blockEntity, float ageInTicks) {
			this.animator.setupBlockEntityAnim(blockEntity, ageInTicks);
			super.m_6973_(null, 0f, 0f, ageInTicks, 0f, 0f);
		}

		/**
		 * This is a non-static inner class so that m_142109_ returns the enclosing model's root,
		 * meaning the animation acts on the very parts the model draws. Its empty m_6973_ is not
		 * what drives them.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<Entity> {
			public ModelPart m_142109_() {
				return CustomHierarchicalModel.this.root;
			}

			@Override
			public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			}

			public void setupBlockEntityAnim(BunkerDoorBlockEntity blockEntity, float ageInTicks) {
				// CustomHierarchicalModel.this.animator is this same object. Resetting every part
				// from m_171331_ before m_233385_ means the close animation is applied to freshly
				// reset parts rather than on top of the previous pose.
				CustomHierarchicalModel.this.animator.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				CustomHierarchicalModel.this.animator.m_233385_(blockEntity.animationState0, BunkerDoorCloseAnimation.close, ageInTicks, 1f);
			}
		}
	}
}
