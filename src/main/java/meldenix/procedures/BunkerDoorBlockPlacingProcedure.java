/*
 * Turns one placed block into a frame three wide and three high, standing in the vertical plane
 * across the placed block's direction. The block at the origin becomes a door part that inherits
 * the placed block's matching properties. A door part goes two above it, and a BUNKER_DOOR goes
 * between them at y+1. Side columns of door parts go at x±1 when the direction is north or south,
 * or at z±1 when it is west or east. After each write, the new block is turned to match the
 * origin's direction, which is read from the world again each time, so the origin must be
 * rewritten first.
 */
package meldenix.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

import meldenix.init.MeldenixModBlocks;

public class BunkerDoorBlockPlacingProcedure {

	/**
	 * Returns nothing: every effect is a block write into world. The target cells are written over
	 * whatever they hold, with no check of their contents beforehand.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			// replace the placed block with a door part, keeping any matching properties
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			// Starts from the door part's default state; the loop changes only the properties the
			// two blocks share by name, so every other property keeps its default.
			BlockState _bs = MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_();
			// At this point the origin still holds the placed block, so reading it before the
			// first write is what lets its facing or axis carry over to the door part.
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				// Properties are matched by name, so a property counts as shared when the door
				// part has one with the same name, even if it is a different property object.
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				// A null lookup means the door part has no property of that name, and that entry
				// is skipped.
				if (_property != null && _bs.m_61143_(_property) != null) {
					try {
						// If the copied value has another type, or is not among the values the
						// door part's property allows, the exception is caught and ignored, and
						// the property keeps its default.
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			// The origin has to be written before anything else, because every orientation step
			// below reads its direction back from here. If the copied facing were missing,
			// getDirectionFromBlockState would return NORTH for every one of them.
			world.m_7731_(_bp, _bs, 3);
		}
		// This is the top of the centre column; the cell at y+1 between the two is filled last.
		world.m_7731_(BlockPos.m_274561_(x, y + 2, z), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
		{
			// Orients the block just written like the origin. It first tries the block's "facing"
			// property; if the block has none, or that property does not allow this direction, it
			// falls back to an "axis" property set to the direction's axis. For example, an origin
			// facing EAST gives a block with only an axis property the value X. If neither
			// property fits, the block keeps its default state.
			Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
			BlockPos _pos = BlockPos.m_274561_(x, y + 2, z);
			BlockState _bs = world.m_8055_(_pos);
			Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
			if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
				world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
			} else {
				_property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
					world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
			}
		}
		// The side columns depend on the origin's direction. NORTH or SOUTH puts them at x+1 and
		// x-1, and WEST or EAST puts them at z+1 and z-1. Any other direction, such as UP, matches
		// neither branch, so only the centre column is built.
		if (Direction.NORTH == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))
				|| Direction.SOUTH == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// Each side cell follows the same pattern: write a default door part, then read it
			// back and apply the origin's direction through the same facing-then-axis step.
			world.m_7731_(BlockPos.m_274561_(x + 1, y, z), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
			{
				Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
				BlockPos _pos = BlockPos.m_274561_(x + 1, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
			{
				Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
				BlockPos _pos = BlockPos.m_274561_(x + 1, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 2, z), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
			{
				Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
				BlockPos _pos = BlockPos.m_274561_(x + 1, y + 2, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			// The x-1 column mirrors the x+1 column, filled from y up to y+2.
			world.m_7731_(BlockPos.m_274561_(x - 1, y, z), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
			{
				Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
				BlockPos _pos = BlockPos.m_274561_(x - 1, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
			{
				Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
				BlockPos _pos = BlockPos.m_274561_(x - 1, y + 1, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 2, z), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
			{
				Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
				BlockPos _pos = BlockPos.m_274561_(x - 1, y + 2, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		} else if (Direction.WEST == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))
				|| Direction.EAST == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// These are the same six cells as in the north/south branch, turned onto the z axis:
			// the z+1 column first, then the z-1 column, each from y to y+2.
			world.m_7731_(BlockPos.m_274561_(x, y, z + 1), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
			{
				Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
				BlockPos _pos = BlockPos.m_274561_(x, y, z + 1);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z + 1), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
			{
				Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z + 1);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x, y + 2, z + 1), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
			{
				Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
				BlockPos _pos = BlockPos.m_274561_(x, y + 2, z + 1);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x, y, z - 1), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
			{
				Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
				BlockPos _pos = BlockPos.m_274561_(x, y, z - 1);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z - 1), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
			{
				Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
				BlockPos _pos = BlockPos.m_274561_(x, y + 1, z - 1);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x, y + 2, z - 1), MeldenixModBlocks.BUNKER_DOOR_PART.get().m_49966_(), 3);
			{
				Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
				BlockPos _pos = BlockPos.m_274561_(x, y + 2, z - 1);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
					world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
				} else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
				}
			}
		}
		// The BUNKER_DOOR itself goes in the centre at y+1, written only after all eight door
		// parts around it.
		world.m_7731_(BlockPos.m_274561_(x, y + 1, z), MeldenixModBlocks.BUNKER_DOOR.get().m_49966_(), 3);
		{
			// The door is given the same direction, read once more from the origin.
			Direction _dir = getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)));
			BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
			BlockState _bs = world.m_8055_(_pos);
			Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
			if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
				world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
			} else {
				_property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
					world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
			}
		}
	}

	// reads "facing", falls back to the positive direction of "axis", else NORTH
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		{
			// A "facing" direction property wins and is returned as it is, which includes UP or
			// DOWN if the block allows them.
			Property<?> prop = blockState.m_60734_().m_49965_().m_61081_("facing");
			if (prop instanceof DirectionProperty dp)
				return blockState.m_61143_(dp);
		}
		{
			Property<?> prop = blockState.m_60734_().m_49965_().m_61081_("axis");
			// An "axis" property counts only if its first possible value is a Direction.Axis. The
			// result is the positive direction along that axis: X gives EAST, Z gives SOUTH and Y
			// gives UP, and UP selects no side columns in execute.
			if (prop instanceof EnumProperty ep && ep.m_6908_().toArray()[0] instanceof Direction.Axis)
				return Direction.m_122387_((Direction.Axis) blockState.m_61143_(ep), Direction.AxisDirection.POSITIVE);
		}
		// A block with neither property counts as NORTH, which in execute selects the x±1 side
		// columns.
		return Direction.NORTH;
	}
}
