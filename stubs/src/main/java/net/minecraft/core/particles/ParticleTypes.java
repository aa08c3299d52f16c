// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleTypes (not the game): only the particle types the mod uses (inert).
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123778_ = new SimpleParticleType();
	public static final SimpleParticleType f_175828_ = new SimpleParticleType();
}
