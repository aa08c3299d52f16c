// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffectCategory (not the game): only the members the mod calls.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
