/*
 * Moves fluid through a one-block pipe whose direction comes from its block state. Each call reads
 * that direction, and the matching branch makes up to two transfers of 1000 units. The first pulls
 * from the neighbour behind the pipe into the pipe. The second pushes from the pipe into the
 * neighbour it faces. The guards use three helpers that ask Forge fluid-handler capabilities for
 * tank capacity, tank amount or a simulated drain, and each helper reports 0 when there is no
 * block entity or no capability. After the branches, BunkerBlockScriptProcedure.execute always
 * runs at the same coordinates.
 */
package meldenix.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class WaterPipeScriptProcedure {
	// Moves 1000 mB of water from the block behind the pipe into the pipe, and from the pipe into the block it faces.
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// getDirectionFromBlockState falls back to NORTH, so a block with neither a "facing" nor
		// an "axis" property takes this branch. Each else-if reads the block state again instead
		// of reusing this result.
		if (Direction.NORTH == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// The intake guard needs room for a full 1000 in the pipe's tank index 1, read with a
			// null side, and a simulated 1000 drain from the z+1 neighbour through its north face
			// that comes back whole. For example, capacity 4000 and level 3500 give 4000 >= 4500,
			// which is false, so nothing is pulled.
			if (getFluidTankCapacity(world, BlockPos.m_274561_(x, y, z), 1, null) >= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) + 1000 && 1000 <= drainWaterSimulate(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)) {
				{
					// The source is drained before the pipe is filled, and neither call's return
					// value is read. Only the guard above ties the drained 1000 to the room the
					// pipe reported.
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z + 1));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH).ifPresent(capability -> capability.drain(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
				{
					// The pipe is filled through its south face, the side that touches the z+1
					// source.
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.SOUTH).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
			}
			// The pipe level is read again here, after the intake, so a pipe that starts empty and
			// just took in 1000 passes 1000 - 1000 >= 0 and passes it on in the same call. The z-1
			// target must have 1000 free in tank 1 as seen from its south face.
			if (0 <= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) - 1000 && getFluidTankCapacity(world, BlockPos.m_274561_(x, y, z - 1), 1, Direction.SOUTH) >= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z - 1), 1, Direction.SOUTH) + 1000) {
				{
					// drain(int, action) takes 1000 of whatever fluid the pipe's handler gives up,
					// unlike the intake, which asks for a FluidStack of Fluids.f_76193_.
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
				}
				{
					// The target is filled through its south face, which faces the pipe. The stack
					// is always Fluids.f_76193_, whatever fluid was drained from the pipe.
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z - 1));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.SOUTH).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
			}
		} else if (Direction.SOUTH == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// This mirrors the north branch with the z offsets swapped: the source is at z-1 and
			// is read through its south face, and the target is at z+1 and is read through its
			// north face.
			if (getFluidTankCapacity(world, BlockPos.m_274561_(x, y, z), 1, null) >= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) + 1000 && 1000 <= drainWaterSimulate(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)) {
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z - 1));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.SOUTH).ifPresent(capability -> capability.drain(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
			}
			// As in the north branch, this level check sees any fluid the intake just added, and
			// the z+1 target's room is read through its north face.
			if (0 <= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) - 1000 && getFluidTankCapacity(world, BlockPos.m_274561_(x, y, z + 1), 1, Direction.NORTH) >= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z + 1), 1, Direction.NORTH) + 1000) {
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.SOUTH).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
				}
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z + 1));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
			}
		} else if (Direction.EAST == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// East-facing: the source is the west neighbour at x-1, drained through its east face,
			// and the pipe is filled through its west face.
			if (getFluidTankCapacity(world, BlockPos.m_274561_(x, y, z), 1, null) >= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) + 1000 && 1000 <= drainWaterSimulate(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)) {
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x - 1, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.EAST).ifPresent(capability -> capability.drain(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.WEST).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
			}
			// The target is the east neighbour at x+1, checked and filled through its west face,
			// which touches the pipe.
			if (0 <= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) - 1000 && getFluidTankCapacity(world, BlockPos.m_274561_(x + 1, y, z), 1, Direction.WEST) >= getFluidTankLevel(world, BlockPos.m_274561_(x + 1, y, z), 1, Direction.WEST) + 1000) {
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.EAST).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
				}
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x + 1, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.WEST).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
			}
		} else if (Direction.WEST == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// West-facing: the source is at x+1 and is drained through its west face, and the pipe
			// is filled through its east face.
			if (getFluidTankCapacity(world, BlockPos.m_274561_(x, y, z), 1, null) >= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) + 1000 && 1000 <= drainWaterSimulate(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)) {
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x + 1, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.WEST).ifPresent(capability -> capability.drain(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.EAST).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
			}
			// The target is at x-1 and is checked and filled through its east face.
			if (0 <= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) - 1000 && getFluidTankCapacity(world, BlockPos.m_274561_(x - 1, y, z), 1, Direction.EAST) >= getFluidTankLevel(world, BlockPos.m_274561_(x - 1, y, z), 1, Direction.EAST) + 1000) {
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.WEST).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
				}
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x - 1, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.EAST).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
			}
		} else if (Direction.UP == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// Up-facing: the source is below at y-1 and is drained through its up face, and the
			// pipe is filled through its down face.
			if (getFluidTankCapacity(world, BlockPos.m_274561_(x, y, z), 1, null) >= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) + 1000 && 1000 <= drainWaterSimulate(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)) {
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y - 1, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.UP).ifPresent(capability -> capability.drain(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.DOWN).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
			}
			// The target is above at y+1 and is checked and filled through its down face.
			if (0 <= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) - 1000 && getFluidTankCapacity(world, BlockPos.m_274561_(x, y + 1, z), 1, Direction.DOWN) >= getFluidTankLevel(world, BlockPos.m_274561_(x, y + 1, z), 1, Direction.DOWN) + 1000) {
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.UP).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
				}
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.DOWN).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
			}
		} else if (Direction.DOWN == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// Down-facing: the source is above at y+1 and is drained through its down face, and
			// the pipe is filled through its up face.
			if (getFluidTankCapacity(world, BlockPos.m_274561_(x, y, z), 1, null) >= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) + 1000 && 1000 <= drainWaterSimulate(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)) {
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.DOWN).ifPresent(capability -> capability.drain(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.UP).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
			}
			// The target is below at y-1 and is checked and filled through its up face.
			if (0 <= getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1, null) - 1000 && getFluidTankCapacity(world, BlockPos.m_274561_(x, y - 1, z), 1, Direction.UP) >= getFluidTankLevel(world, BlockPos.m_274561_(x, y - 1, z), 1, Direction.UP) + 1000) {
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.DOWN).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
				}
				{
					BlockEntity _bkEnt = world.m_7702_(BlockPos.m_274561_(x, y - 1, z));
					int _amount = 1000;
					if (_bkEnt != null)
						_bkEnt.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.UP).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
			}
		}
		// This runs after every branch, whether or not any fluid moved, so the second procedure
		// sees the pipe's state after both transfers.
		BunkerBlockScriptProcedure.execute(world, x, y, z);
	}

	// Uses the "facing" property if present, otherwise the positive direction of the "axis" property; defaults to north.
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		// The property is looked up by name on the block's state definition, so any block that
		// declares a DirectionProperty called "facing" works here.
		Property<?> prop = blockState.m_60734_().m_49965_().m_61081_("facing");
		if (prop instanceof DirectionProperty dp)
			return blockState.m_61143_(dp);
		// To decide whether the "axis" enum holds axes, only its first possible value is checked.
		// For example, axis X gives positive X, which is east, so the pipe pulls from x-1 and
		// pushes to x+1.
		prop = blockState.m_60734_().m_49965_().m_61081_("axis");
		return (prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis)
				? Direction.m_122387_((Direction.Axis) blockState.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
				: Direction.NORTH;
	}

	/**
	 * An AtomicInteger carries the result out of the ifPresent lambda, which cannot assign a
	 * local. Because it starts at 0, a missing block entity or capability reads as zero capacity,
	 * and then the "capacity >= level + 1000" checks fail.
	 */
	private static int getFluidTankCapacity(LevelAccessor _level, BlockPos pos, int _tank, Direction direction) {
		AtomicInteger _retval = new AtomicInteger(0);
		BlockEntity _ent = _level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, direction).ifPresent(capability -> _retval.set(capability.getTankCapacity(_tank)));
		return _retval.get();
	}

	/**
	 * A missing block entity or capability also reads as level 0 here. For the pipe, that makes
	 * the output guard 0 - 1000 >= 0 false, so nothing is drained.
	 */
	private static int getFluidTankLevel(LevelAccessor _level, BlockPos pos, int _tank, Direction side) {
		AtomicInteger _retval = new AtomicInteger(0);
		BlockEntity _ent = _level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, side).ifPresent(capability -> _retval.set(capability.getFluidInTank(_tank).getAmount()));
		return _retval.get();
	}

	/**
	 * Nothing in the world changes. The result is the amount the handler says it would give, at
	 * most 1000, and callers act only when it is exactly 1000.
	 */
	private static int drainWaterSimulate(LevelAccessor _level, BlockPos pos, Direction side) {
		AtomicInteger _retval = new AtomicInteger(0);
		BlockEntity _ent = _level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, side).ifPresent(capability -> _retval.set(capability.drain(new FluidStack(Fluids.f_76193_, 1000), IFluidHandler.FluidAction.SIMULATE).getAmount()));
		return _retval.get();
	}
}
