/*
 * Breaks a three-wide, two-high terminal as one unit when its centre is broken. The centre is set
 * to the f_50016_ default state, one terminal item drops at its middle, and up to five
 * neighbouring terminal parts are replaced the same way. The plane of the parts follows the block
 * state's direction, read by getDirectionFromBlockState. A run that finds no terminal block entity
 * at the position does nothing, which keeps the drop to one per terminal.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

import meldenix.block.entity.BunkerComputerBlockEntity;
import meldenix.init.MeldenixModBlocks;

public class BunkerComputerDestroyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// the caller may run this several times in one tick: only the first run, while the centre's block entity is there, breaks the whole terminal (centre and its five parts);
		// removing the centre runs this again from its m_6810_ (before its block entity goes), and that run breaks the terminal
		if (world.m_7702_(BlockPos.m_274561_(x, y, z)) instanceof BunkerComputerBlockEntity) {
			// A run that gets true from this call stops here. The run nested in the centre's
			// m_6810_ gets false from it, and that run drops the item and clears the parts.
			if (world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3))
				return;
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(MeldenixModBlocks.UTKER_TERMINAL_BLOCK.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		} else {
			return;
		}
		// NORTH or SOUTH puts the parts along x, and any other direction puts them along z. For
		// example, a centre at (20,200,500) facing north clears (20,201,500), (21,200,500),
		// (21,201,500), (19,200,500) and (19,201,500).
		if (Direction.NORTH == getDirectionFromBlockState(blockstate) || Direction.SOUTH == getDirectionFromBlockState(blockstate)) {
			// Only blocks that are still the terminal part are replaced, so any other block
			// standing in one of these spots is left alone.
			if (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_())
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_50016_.m_49966_(), 3);
			if (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_())
				world.m_7731_(BlockPos.m_274561_(x + 1, y, z), Blocks.f_50016_.m_49966_(), 3);
			if (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60734_())
				world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z), Blocks.f_50016_.m_49966_(), 3);
			if (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_())
				world.m_7731_(BlockPos.m_274561_(x - 1, y, z), Blocks.f_50016_.m_49966_(), 3);
			if (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60734_())
				world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z), Blocks.f_50016_.m_49966_(), 3);
		} else {
			if (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_())
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_50016_.m_49966_(), 3);
			if (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_())
				world.m_7731_(BlockPos.m_274561_(x, y, z + 1), Blocks.f_50016_.m_49966_(), 3);
			if (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60734_())
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z + 1), Blocks.f_50016_.m_49966_(), 3);
			if (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_())
				world.m_7731_(BlockPos.m_274561_(x, y, z - 1), Blocks.f_50016_.m_49966_(), 3);
			if (MeldenixModBlocks.UTKER_TERMINAL_PART.get() == world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_())
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z - 1), Blocks.f_50016_.m_49966_(), 3);
		}
	}

	/**
	 * Prefers a DirectionProperty named facing. Failing that, it takes an axis property whose
	 * values are Direction.Axis and passes the value to m_122387_ with POSITIVE. A block with
	 * neither property counts as NORTH.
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
