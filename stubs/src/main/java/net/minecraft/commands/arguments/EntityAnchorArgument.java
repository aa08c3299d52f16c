// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.EntityAnchorArgument (not the game): only the members the mod calls.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		EYES
	}
}
