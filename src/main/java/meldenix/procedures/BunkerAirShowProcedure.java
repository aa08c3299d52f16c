/*
 * Builds a status label for the block at x, y, z: the ✓ text when the block above is BUNKER_FILTER
 * and both blocks report the same direction, otherwise the ✕ text.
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

public class BunkerAirShowProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return ((MeldenixModBlocks.BUNKER_FILTER.get() == world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60734_()
				&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z))) == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)))))
						? "Воздух §l✓"
						: "Воздух §l✕";
	}

	/**
	 * The direction comes from a facing property when present, else from an axis enum property as
	 * its positive end, so axis Y gives UP; blocks with neither count as NORTH.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockstate) {
		Property<?> _property = blockstate.m_60734_().m_49965_().m_61081_("facing");
		if (_property instanceof DirectionProperty _dp)
			return blockstate.m_61143_(_dp);
		_property = blockstate.m_60734_().m_49965_().m_61081_("axis");
		if (_property instanceof EnumProperty _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis)
			return Direction.m_122387_((Direction.Axis) blockstate.m_61143_(_ap), Direction.AxisDirection.POSITIVE);
		return Direction.NORTH;
	}
}
