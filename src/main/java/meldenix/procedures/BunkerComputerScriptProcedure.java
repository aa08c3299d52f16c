/*
 * Checks that a terminal still stands inside its complete multiblock and sends it to the destroy
 * procedure if not. After that, it always runs the bunker block procedure at the same position.
 * The expected shape is two blocks high and three wide. The terminal sits at the given position
 * with a part above it, and parts flank it on both levels. The flanking parts run along x for a
 * north or south facing and along z otherwise.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

import meldenix.init.MeldenixModBlocks;

public class BunkerComputerScriptProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// An empty then-branch means the check passed, and any missing piece leads to the destroy
		// procedure. This check and the side check below are independent, so a structure missing
		// pieces in both places calls the destroy procedure twice.
		if ((MeldenixModBlocks.UTKER_TERMINAL.get() == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_())
				&& (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_())) {
		} else {
			BunkerComputerDestroyProcedure.execute(world, x, y, z, blockstate);
		}
		if (Direction.NORTH == getDirectionFromBlockState(blockstate) || Direction.SOUTH == getDirectionFromBlockState(blockstate)) {
			// All four side parts are required: one on each side at the terminal's level and one
			// on each side at the level above.
			if ((MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_())
					&& (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_())
					&& (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60734_())
					&& (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60734_())) {
			} else {
				BunkerComputerDestroyProcedure.execute(world, x, y, z, blockstate);
			}
		} else if ((MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_())
				&& (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_())
				&& (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60734_())
				&& (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_())) {
		} else {
			BunkerComputerDestroyProcedure.execute(world, x, y, z, blockstate);
		}
		// Runs after both checks whatever their outcome, including after a destroy call.
		BunkerBlockScriptProcedure.execute(world, x, y, z);
	}

	/**
	 * The same facing lookup as in the part procedure: the "facing" property first, then the
	 * positive direction of an "axis" property, and NORTH as the fallback.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		Property<?> prop = blockState.m_60734_().m_49965_().m_61081_("facing");
		if (prop instanceof DirectionProperty directionProperty)
			return blockState.m_61143_(directionProperty);
		prop = blockState.m_60734_().m_49965_().m_61081_("axis");
		if (prop instanceof EnumProperty enumProperty && (enumProperty.m_6908_().toArray()[0] instanceof Direction.Axis)) {
			return Direction.m_122387_((Direction.Axis) blockState.m_61143_(enumProperty), Direction.AxisDirection.POSITIVE);
		}
		return Direction.NORTH;
	}
}
