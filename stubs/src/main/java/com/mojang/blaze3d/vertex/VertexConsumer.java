// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.VertexConsumer (not the game): vertices go nowhere.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer NONE = new VertexConsumer() {
	};
}
