/*
 * Bunker block entity for terminal parts: it has the UTKER_TERMINAL_PART type and
 * utker_terminal_part name and nothing more.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class BunkerComputerPartBlockEntity extends BunkerBlockBlockEntity {
	public BunkerComputerPartBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.UTKER_TERMINAL_PART.get(), position, state, "utker_terminal_part");
	}
}
