/*
 * Builds a fixed, unanimated entity model out of boxes. createBodyLayer assembles six named
 * top-level groups; group1 and group0 hold no boxes themselves and only carry rotated child parts.
 * The constructor takes a root built from that mesh and pulls out the six groups by name. m_7695_
 * draws them all with the caller's pose stack, vertex consumer, light, overlay and color.
 */
package meldenix.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelBunkerComputer_Converted<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("meldenix", "model_bunker_computer_converted"), "main");
	public final ModelPart group2;
	public final ModelPart group3;
	public final ModelPart group4;
	public final ModelPart group5;
	public final ModelPart group1;
	public final ModelPart group0;
	/**
	 * Each group is looked up by the exact string registered in createBodyLayer, so the root must
	 * come from that mesh, and a part renamed on only one side breaks the lookup. The rotated
	 * children of group1 and group0 have no fields and are reached only through their parents.
	 */
	public ModelBunkerComputer_Converted(ModelPart root) {
		this.group2 = root.m_171324_("group2");
		this.group3 = root.m_171324_("group3");
		this.group4 = root.m_171324_("group4");
		this.group5 = root.m_171324_("group5");
		this.group1 = root.m_171324_("group1");
		this.group0 = root.m_171324_("group0");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// group2 through group5 all use the offset (0, 16, 0), so their boxes share one unrotated
		// frame and line up with each other directly.
		partdefinition.m_171599_("group2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-24.0F, -24.0F, 2.0F, 32.0F, 32.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 16.0F, 0.0F));

		partdefinition.m_171599_("group3", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-24.0F, -8.0F, -8.0F, 23.0F, 3.0F, 10.0F, new CubeDeformation(0.0F))
				.m_171514_(72, 75).m_171488_(-24.0F, -5.0F, -8.0F, 4.0F, 13.0F, 10.0F, new CubeDeformation(0.0F))
				.m_171514_(72, 38).m_171488_(-8.0F, -5.0F, -8.0F, 6.0F, 13.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 16.0F, 0.0F));

		partdefinition.m_171599_("group4", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171488_(-1.0F, -8.0F, -8.0F, 9.0F, 16.0F, 10.0F, new CubeDeformation(0.0F))
				.m_171514_(76, 25).m_171488_(1.0F, -6.0F, -10.0F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 16.0F, 0.0F));

		// The thin boxes shrink by 0.1 on every side through CubeDeformation(-0.1F), and start at
		// x -0.51 instead of -0.5, so their faces sit just off those of the first box. For
		// example, a 10-deep band starting at z -8 becomes -7.9 to 1.9, which stands 0.9 in front
		// of the 9-deep body that starts at z -7.
		partdefinition.m_171599_("group5", CubeListBuilder.m_171558_().m_171514_(38, 50).m_171488_(-0.5F, -24.0F, -7.0F, 8.0F, 16.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(76, 0).m_171488_(-0.51F, -16.0F, -8.0F, 8.0F, 5.0F, 10.0F, new CubeDeformation(-0.1F))
				.m_171514_(76, 0).m_171488_(-0.51F, -23.0F, -8.0F, 8.0F, 5.0F, 10.0F, new CubeDeformation(-0.1F))
				.m_171514_(76, 15).m_171488_(-0.51F, -18.25F, -7.0F, 8.0F, 1.0F, 9.0F, new CubeDeformation(-0.1F))
				.m_171514_(76, 15).m_171488_(-0.51F, -11.25F, -7.0F, 8.0F, 1.0F, 9.0F, new CubeDeformation(-0.1F))
				.m_171514_(76, 15).m_171488_(-0.51F, -9.0F, -7.0F, 8.0F, 1.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.m_171419_(0.0F, 16.0F, 0.0F));

		// group1 repeats group5's box sizes (8×16×9, 8×5×10 and 8×1×9) as a turned copy. Its
		// children's offsets cancel most of its own: for cube_r1, 14.0159 - 1.0159 gives a net x
		// of 13.
		PartDefinition group1 = partdefinition.m_171599_("group1", CubeListBuilder.m_171558_(), PartPose.m_171419_(14.0159F, 15.3333F, 0.0865F));

		group1.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(76, 0).m_171488_(-4.01F, -6.0F, -7.125F, 8.0F, 5.0F, 10.0F, new CubeDeformation(-0.1F))
				.m_171514_(76, 0).m_171488_(-4.01F, 1.0F, -7.125F, 8.0F, 5.0F, 10.0F, new CubeDeformation(-0.1F))
				.m_171514_(38, 51).m_171488_(-4.0F, -7.0F, -6.125F, 8.0F, 16.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0159F, -0.3333F, 0.0385F, 0.0F, -0.3927F, 0.0F));

		// cube_r2 uses the same -0.3927 y value as cube_r1, so the bands stay aligned with the
		// column they wrap; its pivot lands at y 15.3333 + 8.1667 = 23.5.
		group1.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(76, 15).m_171488_(-4.0F, -0.5F, -6.25F, 8.0F, 1.0F, 9.0F, new CubeDeformation(-0.1F))
				.m_171514_(76, 15).m_171488_(-4.0F, -2.75F, -6.25F, 8.0F, 1.0F, 9.0F, new CubeDeformation(-0.1F))
				.m_171514_(76, 15).m_171488_(-4.0F, -9.75F, -6.25F, 8.0F, 1.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(-1.0259F, 8.1667F, 0.1635F, 0.0F, -0.3927F, 0.0F));

		// group0 is another empty pivot. Its children land at net positions (-1.75, -4, -2.25) for
		// cube_r3 and (-12, -2, 1) for cube_r4.
		PartDefinition group0 = partdefinition.m_171599_("group0", CubeListBuilder.m_171558_(), PartPose.m_171419_(8.0F, 24.0F, -8.0F));

		// This box has zero size along x, so it is a flat panel with no thickness.
		group0.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(38, 76).m_171488_(0.0F, -2.0F, -4.5F, 0.0F, 10.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.75F, -28.0F, 5.75F, 0.0F, -0.3927F, 0.0F));

		// cube_r4 is the only part posed about x, by 0.0873, which tilts the 18×13×1 slab.
		group0.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(72, 61).m_171488_(-9.0F, -7.0F, 0.0F, 18.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-20.0F, -26.0F, 9.0F, 0.0873F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Left empty, so the entity, limb, age, yaw and pitch values are ignored and every part keeps
	 * the pose set in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * A group added in createBodyLayer also needs a field, a constructor lookup and a call here,
	 * or it is not drawn.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		group2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		group3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		group4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		group5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		group1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		group0.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
