/*
 * Tells whether a charging station fits at (x, y, z). It returns false unless the three-high
 * column at the origin is empty, then true only when the nine further cells for the blockstate's
 * facing are empty as well. The cells checked for each facing are the same ones
 * ChargeStationPlacingProcedure fills, so the two must be changed together.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class ChargeStationPlacingScriptProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// The origin cell itself is checked, so this has to run while that position is still
		// empty.
		if (!world.m_46859_(BlockPos.m_274561_(x, y, z)) || !world.m_46859_(BlockPos.m_274561_(x, y + 1, z)) || !world.m_46859_(BlockPos.m_274561_(x, y + 2, z))) {
			return false;
		}
		// Each branch asks for the facing again, and only the branch that matches it can return
		// true; its conditions stop at the first occupied cell. For example, facing NORTH at (0,
		// 64, 0) needs the columns at x=-1 and z=1, heights 64 to 66, to be empty.
		if (Direction.NORTH == getDirectionFromBlockState(blockstate) && world.m_46859_(BlockPos.m_274561_(x - 1, y, z + 1)) && world.m_46859_(BlockPos.m_274561_(x - 1, y + 1, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x - 1, y + 2, z + 1)) && world.m_46859_(BlockPos.m_274561_(x - 1, y, z)) && world.m_46859_(BlockPos.m_274561_(x - 1, y + 1, z))
				&& world.m_46859_(BlockPos.m_274561_(x - 1, y + 2, z)) && world.m_46859_(BlockPos.m_274561_(x, y, z + 1)) && world.m_46859_(BlockPos.m_274561_(x, y + 1, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 2, z + 1))) {
			return true;
		}
		if (Direction.SOUTH == getDirectionFromBlockState(blockstate) && world.m_46859_(BlockPos.m_274561_(x + 1, y, z - 1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z - 1))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z - 1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z)) && world.m_46859_(BlockPos.m_274561_(x, y, z - 1)) && world.m_46859_(BlockPos.m_274561_(x, y + 1, z - 1))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 2, z - 1))) {
			return true;
		}
		if (Direction.WEST == getDirectionFromBlockState(blockstate) && world.m_46859_(BlockPos.m_274561_(x + 1, y, z + 1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z + 1)) && world.m_46859_(BlockPos.m_274561_(x + 1, y, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z))
				&& world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z)) && world.m_46859_(BlockPos.m_274561_(x, y, z + 1)) && world.m_46859_(BlockPos.m_274561_(x, y + 1, z + 1))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 2, z + 1))) {
			return true;
		}
		if (Direction.EAST == getDirectionFromBlockState(blockstate) && world.m_46859_(BlockPos.m_274561_(x - 1, y, z - 1)) && world.m_46859_(BlockPos.m_274561_(x - 1, y + 1, z - 1))
				&& world.m_46859_(BlockPos.m_274561_(x - 1, y + 2, z - 1)) && world.m_46859_(BlockPos.m_274561_(x - 1, y, z)) && world.m_46859_(BlockPos.m_274561_(x - 1, y + 1, z))
				&& world.m_46859_(BlockPos.m_274561_(x - 1, y + 2, z)) && world.m_46859_(BlockPos.m_274561_(x, y, z - 1)) && world.m_46859_(BlockPos.m_274561_(x, y + 1, z - 1))
				&& world.m_46859_(BlockPos.m_274561_(x, y + 2, z - 1))) {
			return true;
		}
		// Reached when the matching branch found an occupied cell, or when the facing is UP or
		// DOWN, which matches no branch.
		return false;
	}

	/**
	 * Same lookup as in ChargeStationPlacingProcedure: "facing" first, then an "axis" of axis
	 * values giving the positive direction, else NORTH; an axis of Y gives UP, so such a block
	 * always fails the check above.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockstate) {
		// Проверяем свойство FACING (обычно для горизонтальных блоков)
		Property<?> facingProperty = blockstate.m_60734_().m_49965_().m_61081_("facing");
		if (facingProperty instanceof DirectionProperty directionProperty) {
			return blockstate.m_61143_(directionProperty);
		}

		// Проверяем свойство AXIS (для блоков типа брёвен)
		Property<?> axisProperty = blockstate.m_60734_().m_49965_().m_61081_("axis");
		if (axisProperty instanceof EnumProperty<?> enumProperty) {
			if (enumProperty.m_6908_().toArray()[0] instanceof Direction.Axis) {
				Direction.Axis axis = (Direction.Axis) blockstate.m_61143_(enumProperty);
				return Direction.m_122387_(axis, Direction.AxisDirection.POSITIVE);
			}
		}

		// Если не нашли свойства, возвращаем направление по умолчанию
		return Direction.NORTH;
	}
}
