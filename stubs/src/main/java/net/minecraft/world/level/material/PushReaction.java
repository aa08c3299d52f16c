// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.PushReaction (not the game).
package net.minecraft.world.level.material;

public enum PushReaction {
	NORMAL, DESTROY, PUSH_ONLY
}
