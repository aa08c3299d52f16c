// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.ShaderInstance (not the game): a shader handle, inert.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
