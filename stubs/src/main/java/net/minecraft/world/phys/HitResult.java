// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.HitResult (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.phys;

public abstract class HitResult {
	protected HitResult(Vec3 location) {
	}
}
