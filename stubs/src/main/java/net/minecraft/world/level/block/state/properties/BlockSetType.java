// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.BlockSetType (not the game): only the constants a door needs.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name, boolean canOpenByHand) {
	public static final BlockSetType f_271198_ = new BlockSetType("oak", true);
}
