// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.Window (not the game): a fixed-size window (854x480 at GUI scale 2).
package com.mojang.blaze3d.platform;

public class Window {
	private final int guiScaledWidth;
	private final int guiScaledHeight;

	public Window(int guiScaledWidth, int guiScaledHeight) {
		this.guiScaledWidth = guiScaledWidth;
		this.guiScaledHeight = guiScaledHeight;
	}

	// getGuiScaledWidth
	public int m_85445_() {
		return guiScaledWidth;
	}

	// getGuiScaledHeight
	public int m_85446_() {
		return guiScaledHeight;
	}
}
