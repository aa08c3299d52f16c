// Stand-in for Minecraft 1.20.1's net.minecraft.client.animation.AnimationChannel (not the game): keyframes for one target of a part.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(AnimationChannel.Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public static class Targets {
		// POSITION
		public static final Target f_232250_ = ModelPart::m_252854_;
		// ROTATION
		public static final Target f_232251_ = ModelPart::m_253123_;
		// SCALE
		public static final Target f_232252_ = ModelPart::m_253072_;
	}

	public interface Interpolation {
		Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int current, int next, float scale);
	}

	/**
	 * Only LINEAR exists here; the game's Interpolations also provides a Catmull-Rom
	 * interpolation.
	 */
	public static class Interpolations {
		// LINEAR
		public static final Interpolation f_232229_ = (dest, alpha, keyframes, current, next, scale) -> {
			Vector3f a = keyframes[current].target();
			Vector3f b = keyframes[next].target();
			return a.lerp(b, alpha, dest).mul(scale);
		};
	}
}
