/*
 * Bunker block entity for the terminal block, built on the UTKER_TERMINAL_BLOCK type under the
 * name utker_terminal_block, with nothing added.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class BunkerComputerBlockBlockEntity extends BunkerBlockBlockEntity {
	public BunkerComputerBlockBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.UTKER_TERMINAL_BLOCK.get(), position, state, "utker_terminal_block");
	}
}
