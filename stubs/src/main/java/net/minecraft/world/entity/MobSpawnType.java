// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.MobSpawnType (not the game): only the members the mod calls.
package net.minecraft.world.entity;

public enum MobSpawnType {
	MOB_SUMMONED, SPAWN_EGG
}
