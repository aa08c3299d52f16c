// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.GameRenderer (not the game): only the members the mod calls, inert.
package net.minecraft.client.renderer;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX = new ShaderInstance();

	// getPositionTexShader
	public static ShaderInstance m_172817_() {
		// Always the same inert handle, unlike the game, which returns its loaded shader.
		return POSITION_TEX;
	}
}
