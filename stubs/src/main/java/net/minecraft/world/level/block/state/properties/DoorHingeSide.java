// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.DoorHingeSide (not the game).
package net.minecraft.world.level.block.state.properties;

public enum DoorHingeSide {
	LEFT, RIGHT
}
