/*
 * When a bunker door block is destroyed, checks whether the surrounding frame is incomplete and,
 * if so, runs BunkerDoorDestroyProcedure. It then always calls DoorScriptProcedure and
 * BunkerBlockScriptProcedure. A cell counts as present when its block's registry name contains
 * "door" anywhere, namespace included.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class BunkerDoorDestroyScriptProcedure {

	/**
	 * The direction comes from the blockstate argument, not from the world. The world supplies
	 * only the blocks whose names are tested.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// The centre column checked runs from y-1 to y+1, the three cells centred on (x,y,z),
		// whereas placement builds y to y+2 above its origin. A single cell without "door" in its
		// name is enough to trigger the destroy procedure.
		if (!ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString().contains("door")
				|| !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()).toString().contains("door")
				|| !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_()).toString().contains("door")) {
			BunkerDoorDestroyProcedure.execute(world, x, y, z, blockstate);
		}
		// The side cells use the same axis choice as placement: NORTH or SOUTH checks x±1, WEST or
		// EAST checks z±1, and any other direction checks no side cells. This test is independent
		// of the one above, so the destroy procedure can run twice in a single call.
		if (Direction.NORTH == getDirectionFromBlockState(blockstate) || Direction.SOUTH == getDirectionFromBlockState(blockstate)) {
			if (!ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_()).toString().contains("door")
					|| !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60734_()).toString().contains("door")
					|| !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z)).m_60734_()).toString().contains("door")
					|| !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_()).toString().contains("door")
					|| !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60734_()).toString().contains("door")
					|| !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z)).m_60734_()).toString().contains("door")) {
				BunkerDoorDestroyProcedure.execute(world, x, y, z, blockstate);
			}
		} else if (Direction.WEST == getDirectionFromBlockState(blockstate) || Direction.EAST == getDirectionFromBlockState(blockstate)) {
			if (!ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_()).toString().contains("door")
					|| !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60734_()).toString().contains("door")
					|| !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1)).m_60734_()).toString().contains("door")
					|| !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_()).toString().contains("door")
					|| !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_()).toString().contains("door")
					|| !ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1)).m_60734_()).toString().contains("door")) {
				BunkerDoorDestroyProcedure.execute(world, x, y, z, blockstate);
			}
		}
		// These two calls run in this order on every call, whether or not a destroy procedure ran.
		DoorScriptProcedure.execute(world, x, y, z);
		BunkerBlockScriptProcedure.execute(world, x, y, z);
	}

	// reads "facing", falls back to the positive direction of "axis", else NORTH
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		{
			// This lookup matches the one used in placement: facing first, then the positive
			// direction of axis, then NORTH. A state with neither property is therefore checked
			// along x.
			Property<?> prop = blockState.m_60734_().m_49965_().m_61081_("facing");
			if (prop instanceof DirectionProperty dp)
				return blockState.m_61143_(dp);
		}
		{
			Property<?> prop = blockState.m_60734_().m_49965_().m_61081_("axis");
			if (prop instanceof EnumProperty ep && ep.m_6908_().toArray()[0] instanceof Direction.Axis)
				return Direction.m_122387_((Direction.Axis) blockState.m_61143_(ep), Direction.AxisDirection.POSITIVE);
		}
		return Direction.NORTH;
	}
}
