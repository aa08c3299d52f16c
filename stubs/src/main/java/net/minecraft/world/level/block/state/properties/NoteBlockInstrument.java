// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.NoteBlockInstrument (not the game): the instruments are plain constants (sound is inert).
package net.minecraft.world.level.block.state.properties;

/**
 * Only four of the game's instruments.
 */
public enum NoteBlockInstrument {
	HARP, BELL, IRON_XYLOPHONE, COW_BELL
}
