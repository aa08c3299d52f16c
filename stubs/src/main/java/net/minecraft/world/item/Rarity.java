// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Rarity (not the game): only the members the mod calls.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, EPIC
}
