// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.decoration.PaintingVariant (not the game): only the members the mod calls.
package net.minecraft.world.entity.decoration;

public class PaintingVariant {
	public PaintingVariant(int width, int height) {
	}
}
