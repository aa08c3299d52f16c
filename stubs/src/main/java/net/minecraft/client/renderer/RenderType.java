// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.RenderType (not the game): a named render type, inert.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

import javax.annotation.Nullable;

public class RenderType {
	private static final RenderType TRANSLUCENT = new RenderType("translucent", null);
	private final String name;
	@Nullable
	private final ResourceLocation texture;

	private RenderType(String name, @Nullable ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	// translucent
	public static RenderType m_110466_() {
		return TRANSLUCENT;
	}

	// entityCutout
	public static RenderType m_110452_(ResourceLocation texture) {
		// A new object each call; the game memoizes these per texture and returns the same one.
		return new RenderType("entity_cutout", texture);
	}

	// entityCutoutNoCull
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	// armorCutoutNoCull
	public static RenderType m_110431_(ResourceLocation texture) {
		return new RenderType("armor_cutout_no_cull", texture);
	}

	@Override
	public String toString() {
		return name + (texture == null ? "" : "[" + texture + "]");
	}
}
