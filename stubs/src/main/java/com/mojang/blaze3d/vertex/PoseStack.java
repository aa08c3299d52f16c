// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.PoseStack (not the game): a stack of joml matrices.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new Matrix4f());
	}

	// pushPose
	public void m_85836_() {
		stack.push(new Matrix4f(stack.peek()));
	}

	// popPose
	public void m_85849_() {
		stack.pop();
	}

	// translate(double)
	public void m_85837_(double x, double y, double z) {
		m_252880_((float) x, (float) y, (float) z);
	}

	// translate(float)
	public void m_252880_(float x, float y, float z) {
		stack.peek().translate(x, y, z);
	}

	// scale
	public void m_85841_(float x, float y, float z) {
		stack.peek().scale(x, y, z);
	}

	// mulPose
	public void m_252781_(Quaternionf rotation) {
		stack.peek().rotate(rotation);
	}

	// where a point lands under the current matrix
	public Vector3f transform(float x, float y, float z) {
		return stack.peek().transformPosition(new Vector3f(x, y, z));
	}
}
