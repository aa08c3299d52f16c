// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics (not the game): keeps the strings drawn and the textures blitted, at their screen position.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
	public record Text(String text, int x, int y, int color) {
		@Override
		public String toString() {
			return "text \"" + text + "\" at " + x + "," + y;
		}
	}

	public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
		@Override
		public String toString() {
			return "blit " + texture + " at " + x + "," + y + " size " + width + "x" + height;
		}
	}

	private final PoseStack pose = new PoseStack();
	private final List<Object> drawn = new ArrayList<>();

	// pose
	public PoseStack m_280168_() {
		return pose;
	}

	private int[] at(int x, int y) {
		Vector3f v = pose.transform(x, y, 0);
		return new int[] {Math.round(v.x()), Math.round(v.y())};
	}

	// blit
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		int[] p = at(x, y);
		drawn.add(new Blit(texture, p[0], p[1], width, height));
	}

	// drawString
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		// shadow is ignored, and the text is only recorded.
		int[] p = at(x, y);
		drawn.add(new Text(text, p[0], p[1], color));
		return x + font.m_92895_(text);
	}

	// drawString
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	// everything drawn, in order (Text and Blit records)
	public List<Object> drawn() {
		return drawn;
	}

	public List<Text> texts() {
		List<Text> out = new ArrayList<>();
		for (Object o : drawn)
			if (o instanceof Text t)
				out.add(t);
		return out;
	}
}
