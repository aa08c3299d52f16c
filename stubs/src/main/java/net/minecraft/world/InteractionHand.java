// Stand-in for Minecraft 1.20.1's net.minecraft.world.InteractionHand (not the game): only the members the mod calls.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}
