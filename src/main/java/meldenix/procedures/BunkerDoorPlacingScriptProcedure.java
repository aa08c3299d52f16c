/*
 * Decides whether a bunker door with the given state fits at (x, y, z). The base cell and the two
 * cells above it must pass the world's per-cell check, and then the same three heights one block
 * to each side, with the sides chosen from the state's facing. It returns true only when all nine
 * cells pass, and it takes the facing from the blockstate argument, not from the world.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class BunkerDoorPlacingScriptProcedure {

	// The door needs a free 3x3 area, spread sideways along the axis perpendicular to its facing.
	public static boolean execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// The checks run outermost first, so a failing base cell returns false without looking at
		// any other cell.
		if (world.m_46859_(BlockPos.m_274561_(x, y, z))) {
			if (world.m_46859_(BlockPos.m_274561_(x, y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x, y + 2, z))) {
				// NORTH or SOUTH spreads the door along x, and a state without a facing or axis
				// also reads as NORTH and comes here. Example: at (0, 64, 0) the side cells
				// checked are x = 1 and x = -1 for y 64 to 66.
				if (true == (Direction.NORTH == getDirectionFromBlockState(blockstate))
						|| true == (Direction.SOUTH == getDirectionFromBlockState(blockstate))) {
					if (world.m_46859_(BlockPos.m_274561_(x + 1, y, z)) && world.m_46859_(BlockPos.m_274561_(x - 1, y, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z))
							&& world.m_46859_(BlockPos.m_274561_(x - 1, y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y + 2, z)) && world.m_46859_(BlockPos.m_274561_(x - 1, y + 2, z))) {
						return true;
					} else {
						return false;
					}
				} else {
					if (true == (Direction.WEST == getDirectionFromBlockState(blockstate)
							|| true == (Direction.EAST == getDirectionFromBlockState(blockstate)))) {
						if (world.m_46859_(BlockPos.m_274561_(x, y, z + 1)) && world.m_46859_(BlockPos.m_274561_(x, y, z - 1)) && world.m_46859_(BlockPos.m_274561_(x, y + 1, z + 1))
								&& world.m_46859_(BlockPos.m_274561_(x, y + 1, z - 1)) && world.m_46859_(BlockPos.m_274561_(x, y + 2, z + 1)) && world.m_46859_(BlockPos.m_274561_(x, y + 2, z - 1))) {
							return true;
						} else {
							return false;
						}
					}
					// Facings UP and DOWN reach this line and are always refused.
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	private static Direction getDirectionFromBlockState(BlockState blockState) {
		Property<?> prop = blockState.m_60734_().m_49965_().m_61081_("facing");
		if (prop instanceof DirectionProperty dp)
			return blockState.m_61143_(dp);
		prop = blockState.m_60734_().m_49965_().m_61081_("axis");
		return prop instanceof EnumProperty ep && ep.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) blockState.m_61143_(ep), Direction.AxisDirection.POSITIVE)
				: Direction.NORTH;
	}
}
