// Stand-in for Minecraft 1.20.1's net.minecraft.core.Position (not the game): only the members the mod and the stand-in call.
package net.minecraft.core;

public interface Position {
	// x / y / z
	double m_7096_();

	double m_7098_();

	double m_7094_();
}
