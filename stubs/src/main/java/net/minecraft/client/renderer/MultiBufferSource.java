// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.MultiBufferSource (not the game): buffers by render type, inert.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	// a source whose buffers draw nothing
	MultiBufferSource NONE = type -> VertexConsumer.NONE;

	// getBuffer
	VertexConsumer m_6299_(RenderType type);
}
