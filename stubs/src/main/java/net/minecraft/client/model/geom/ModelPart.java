// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelPart (not the game): a tree of named parts with a pose; drawing is inert.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Vector3f;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public final class ModelPart {
	public float f_104200_; // x
	public float f_104201_; // y
	public float f_104202_; // z
	public float f_104203_; // xRot
	public float f_104204_; // yRot
	public float f_104205_; // zRot
	public float f_233553_ = 1.0F; // xScale
	public float f_233554_ = 1.0F; // yScale
	public float f_233555_ = 1.0F; // zScale
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.f_171404_;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.children = children;
	}

	// setInitialPose
	public void m_233560_(PartPose pose) {
		this.initialPose = pose;
	}

	// resetPose
	public void m_233569_() {
		m_171322_(initialPose);
	}

	// loadPose
	public void m_171322_(PartPose pose) {
		f_104200_ = pose.f_171405_;
		f_104201_ = pose.f_171406_;
		f_104202_ = pose.f_171407_;
		f_104203_ = pose.f_171408_;
		f_104204_ = pose.f_171409_;
		f_104205_ = pose.f_171410_;
		f_233553_ = 1.0F;
		f_233554_ = 1.0F;
		f_233555_ = 1.0F;
	}

	// copyFrom
	public void m_104315_(ModelPart other) {
		f_233553_ = other.f_233553_;
		f_233554_ = other.f_233554_;
		f_233555_ = other.f_233555_;
		f_104203_ = other.f_104203_;
		f_104204_ = other.f_104204_;
		f_104205_ = other.f_104205_;
		f_104200_ = other.f_104200_;
		f_104201_ = other.f_104201_;
		f_104202_ = other.f_104202_;
	}

	// hasChild
	public boolean m_233562_(String name) {
		return children.containsKey(name);
	}

	// getChild
	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	// getAllParts: this part and every part under it
	public Stream<ModelPart> m_171331_() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
	}

	// offsetPos
	public void m_252854_(Vector3f v) {
		f_104200_ += v.x();
		f_104201_ += v.y();
		f_104202_ += v.z();
	}

	// offsetRotation
	public void m_253123_(Vector3f v) {
		f_104203_ += v.x();
		f_104204_ += v.y();
		f_104205_ += v.z();
	}

	// offsetScale
	public void m_253072_(Vector3f v) {
		f_233553_ += v.x();
		f_233554_ += v.y();
		f_233555_ += v.z();
	}

	// render (inert: nothing is drawn)
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
	}

	// a box of the part, kept as its corners
	public static class Cube {
		public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		}
	}
}
