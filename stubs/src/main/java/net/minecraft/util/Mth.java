// Stand-in for Minecraft 1.20.1's net.minecraft.util.Mth (not the game): only the members the mod calls.
package net.minecraft.util;

public class Mth {
	// sqrt
	public static float m_14116_(float v) {
		return (float) Math.sqrt(v);
	}

	// lerp
	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	// rotLerp: lerp along the shorter way round
	public static float m_14189_(float delta, float start, float end) {
		float d = (end - start) % 360.0F;
		if (d >= 180.0F)
			d -= 360.0F;
		if (d < -180.0F)
			d += 360.0F;
		return start + delta * d;
	}

	// nextDouble(random, min, max)
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}

	// nextInt(random, min, max): both inclusive
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}
}
