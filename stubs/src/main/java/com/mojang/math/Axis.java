// Stand-in for Minecraft 1.20.1's com.mojang.math.Axis (not the game): rotations about the axes as joml quaternions.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	// YP
	Axis f_252436_ = r -> new Quaternionf().rotationY(r);
	// ZP
	Axis f_252403_ = r -> new Quaternionf().rotationZ(r);

	// rotation
	Quaternionf m_252961_(float radians);

	// rotationDegrees
	default Quaternionf m_252977_(float degrees) {
		return m_252961_((float) Math.toRadians(degrees));
	}
}
