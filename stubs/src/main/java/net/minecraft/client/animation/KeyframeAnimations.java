// Stand-in for Minecraft 1.20.1's net.minecraft.client.animation.KeyframeAnimations (not the game): applies an animation's keyframes to a model's parts.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public class KeyframeAnimations {
	private static final float DEG_TO_RAD = (float) (Math.PI / 180.0);

	// animate: each channel's value at the elapsed time, added to the named part
	public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale, Vector3f cache) {
		float seconds = elapsedMillis / 1000.0F;
		if (definition.looping())
			seconds %= definition.lengthInSeconds();
		for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
			Optional<ModelPart> part = model.m_233393_(entry.getKey());
			if (part.isEmpty())
				continue;
			for (AnimationChannel channel : entry.getValue()) {
				Keyframe[] keyframes = channel.keyframes();
				int next = 0;
				while (next < keyframes.length && seconds > keyframes[next].timestamp())
					next++;
				int current = Math.max(0, next - 1);
				next = Math.min(keyframes.length - 1, current + 1);
				float alpha = 0.0F;
				if (next != current) {
					float span = keyframes[next].timestamp() - keyframes[current].timestamp();
					alpha = Math.min(Math.max((seconds - keyframes[current].timestamp()) / span, 0.0F), 1.0F);
				}
				keyframes[next].interpolation().apply(cache, alpha, keyframes, current, next, scale);
				channel.target().apply(part.get(), cache);
			}
		}
	}

	// posVec
	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	// degreeVec
	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f(x * DEG_TO_RAD, y * DEG_TO_RAD, z * DEG_TO_RAD);
	}

	// scaleVec
	public static Vector3f m_253004_(double x, double y, double z) {
		return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0));
	}
}
