// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.SimpleParticleType (not the game): particles are inert.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
}
