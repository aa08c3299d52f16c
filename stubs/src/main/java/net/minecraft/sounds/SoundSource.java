// Stand-in for Minecraft 1.20.1's net.minecraft.sounds.SoundSource (not the game): only the members the mod calls.
package net.minecraft.sounds;

public enum SoundSource {
	AMBIENT
}
