/*
 * Builds a fixed entity model of two tall slabs, each with small plates on both faces, arranged as
 * a two-branch part tree. createBodyLayer nests bone3 under bone and bone4 under bone2, with the
 * plate parts below them. The constructor walks those same paths by name to fill its eight fields.
 * m_7695_ draws only bone and bone2, whose nested parts come along with them, and m_6973_ poses
 * nothing.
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

public class ModelBunkerDoor<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("meldenix", "model_bunker_door"), "main");
	public final ModelPart bone;
	public final ModelPart bone3;
	public final ModelPart bone5;
	public final ModelPart bone6;
	public final ModelPart bone2;
	public final ModelPart bone4;
	public final ModelPart bone7;
	public final ModelPart bone8;

	/**
	 * Each lookup follows the nesting in createBodyLayer: bone5 and bone6 are found only through
	 * bone3, and bone3 only through bone, so every chain must start from the parent.
	 */
	public ModelBunkerDoor(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.bone3 = this.bone.m_171324_("bone3");
		this.bone5 = this.bone3.m_171324_("bone5");
		this.bone6 = this.bone3.m_171324_("bone6");
		this.bone2 = root.m_171324_("bone2");
		this.bone4 = this.bone2.m_171324_("bone4");
		this.bone7 = this.bone4.m_171324_("bone7");
		this.bone8 = this.bone4.m_171324_("bone8");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// With a pivot at x -1 and a 24-wide box starting at -23, this slab spans x -24 to 0.
		// bone2, with pivot 1 and a box starting at -1, spans 0 to 24, so the two slabs meet at x
		// 0.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-23.0F, -32.0F, -3.0F, 24.0F, 48.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 24.0F, 0.0F));

		PartDefinition bone3 = bone.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The plates' net x is -1 + 0 - 23 = -24, the slab's outer edge. A z offset of ±2.51 with
		// a 1-deep box puts them from 2.01 to 3.01, which is 0.01 past the slab faces at ±3, so
		// the faces do not coincide.
		bone3.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(0, 123).m_171488_(-0.01F, 1.0F, -0.5F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 123).m_171488_(-0.01F, -26.0F, -0.5F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-23.0F, 0.0F, -2.51F));

		bone3.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(0, 123).m_171488_(-0.01F, 1.0F, -0.5F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 123).m_171488_(-0.01F, -26.0F, -0.5F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-23.0F, 0.0F, 2.51F));

		PartDefinition bone2 = partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171488_(-1.0F, -32.0F, -3.0F, 24.0F, 48.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 24.0F, 0.0F));

		// bone4 is an empty pivot. Its offset of 38 is mostly undone by its children's -15, which
		// puts bone7 and bone8 at net x 1 + 38 - 15 = 24, the outer edge of bone2's slab.
		PartDefinition bone4 = bone2.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171419_(38.0F, 0.0F, 0.0F));

		// Starting at -7.99 with a width of 8, these boxes end 0.01 past the slab edge, mirroring
		// the -0.01 start of bone5 and bone6 on the other slab.
		bone4.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(110, 123).m_171488_(-7.99F, -26.0F, -0.5F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(110, 123).m_171488_(-7.99F, 1.0F, -0.5F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.0F, 0.0F, -2.51F));

		bone4.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(110, 123).m_171488_(-7.99F, 1.0F, -0.5F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(110, 123).m_171488_(-7.99F, -26.0F, -0.5F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-15.0F, 0.0F, 2.51F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Empty, so all eight parts keep the poses from createBodyLayer whatever entity is passed.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Only the two root branches are drawn here; the plates are reached through them.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
