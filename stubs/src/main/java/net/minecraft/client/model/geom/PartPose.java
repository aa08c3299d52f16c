// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.PartPose (not the game): only the members the mod calls.
package net.minecraft.client.model.geom;

public class PartPose {
	// ZERO
	public static final PartPose f_171404_ = m_171419_(0.0F, 0.0F, 0.0F);
	public final float f_171405_; // x
	public final float f_171406_; // y
	public final float f_171407_; // z
	public final float f_171408_; // xRot
	public final float f_171409_; // yRot
	public final float f_171410_; // zRot

	private PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
		f_171405_ = x;
		f_171406_ = y;
		f_171407_ = z;
		f_171408_ = xRot;
		f_171409_ = yRot;
		f_171410_ = zRot;
	}

	// offset
	public static PartPose m_171419_(float x, float y, float z) {
		return m_171423_(x, y, z, 0.0F, 0.0F, 0.0F);
	}

	// offsetAndRotation
	public static PartPose m_171423_(float x, float y, float z, float xRot, float yRot, float zRot) {
		return new PartPose(x, y, z, xRot, yRot, zRot);
	}
}
