/*
 * Moves energy through a directional wire block, 1000 units at a time, using Forge's energy
 * capability. execute reads the block's facing, pulls 1000 from the neighbour behind it into its
 * own storage, then pushes 1000 from its storage into the neighbour in front. Each move must pass
 * four checks before it happens: a capability flag on the neighbour, a CHARGE_PART exclusion, a
 * room or stock check on the wire itself, and a simulated transfer on the neighbour. Only then is
 * it carried out for real, taking the energy before giving it. The private helpers each wrap one
 * capability query and fall back to false or 0 when there is no block entity or no capability on
 * that face, and every call ends by handing the same position to BunkerBlockScriptProcedure.
 */
package meldenix.procedures;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;

import meldenix.init.MeldenixModBlocks;

public class WireBlockScriptProcedure {

	/**
	 * Runs one transfer step at (x, y, z), building a block position from the doubles on each use.
	 * Both stages run in one call, input first, so energy just pulled in can be pushed out at
	 * once: with 0 stored, a pull of 1000 leaves 1000, which then passes the output stage's stock
	 * check.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {

		// Facing NORTH means energy flows toward negative z. The source sits at z + 1 and is asked
		// through its NORTH face, the face that points back at this block.
		if (Direction.NORTH == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// Input stage: the source must allow extraction and must not be a CHARGE_PART block.
			// This block must have room for the full 1000 (max 5000 with 4000 stored passes, 4001
			// stored fails), and a simulated extract must yield all 1000.
			if (canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
					&& MeldenixModBlocks.CHARGE_PART.get() != world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_()
					&& getMaxEnergyStored(world, BlockPos.m_274561_(x, y, z), null) >= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) + 1000
					&& 1000 <= extractEnergySimulate(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)) {
				{
					// The energy is taken from the source first and only then added here through
					// the SOUTH face. The amount returned by the receive call is discarded.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z + 1));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.NORTH).ifPresent(capability -> capability.extractEnergy(_amount, false));
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.SOUTH).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
			// Output stage: the sink at z - 1, asked through its SOUTH face, must accept energy
			// and not be a CHARGE_PART block. This block must hold at least 1000 (exactly 1000
			// passes, since 1000 - 1000 = 0), and a simulated receive must take all 1000.
			if (canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
					&& MeldenixModBlocks.CHARGE_PART.get() != world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_()
					&& 0 <= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) - 1000
					&& 1000 <= receiveEnergySimulate(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)) {
				{
					// Energy leaves this block through the face it points along and is then handed
					// to the sink.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.NORTH).ifPresent(capability -> capability.extractEnergy(_amount, false));
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z - 1));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.SOUTH).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
		} else if (Direction.SOUTH == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// SOUTH mirrors NORTH: the source is at z - 1 via its SOUTH face, the sink is at z + 1
			// via its NORTH face, and this block is read and written through the opposite faces.
			if (canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
					&& MeldenixModBlocks.CHARGE_PART.get() != world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_()
					&& getMaxEnergyStored(world, BlockPos.m_274561_(x, y, z), null) >= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) + 1000
					&& 1000 <= extractEnergySimulate(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z - 1));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.SOUTH).ifPresent(capability -> capability.extractEnergy(_amount, false));
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.NORTH).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
			if (canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
					&& MeldenixModBlocks.CHARGE_PART.get() != world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_()
					&& 0 <= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) - 1000
					&& 1000 <= receiveEnergySimulate(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.SOUTH).ifPresent(capability -> capability.extractEnergy(_amount, false));
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z + 1));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.NORTH).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
		} else if (Direction.EAST == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// EAST flows toward positive x, so the source is at x - 1 and is asked on its EAST
			// face. A state whose axis property is X also lands here.
			if (canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
					&& MeldenixModBlocks.CHARGE_PART.get() != world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_()
					&& getMaxEnergyStored(world, BlockPos.m_274561_(x, y, z), null) >= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) + 1000
					&& 1000 <= extractEnergySimulate(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.EAST).ifPresent(capability -> capability.extractEnergy(_amount, false));
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.WEST).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
			// The sink is at x + 1, reached through its WEST face, the side facing back toward
			// this block.
			if (canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
					&& MeldenixModBlocks.CHARGE_PART.get() != world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_()
					&& 0 <= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) - 1000
					&& 1000 <= receiveEnergySimulate(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.EAST).ifPresent(capability -> capability.extractEnergy(_amount, false));
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.WEST).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
		} else if (Direction.WEST == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// WEST mirrors EAST: the source is at x + 1 and the sink at x - 1.
			if (canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
					&& MeldenixModBlocks.CHARGE_PART.get() != world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_()
					&& getMaxEnergyStored(world, BlockPos.m_274561_(x, y, z), null) >= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) + 1000
					&& 1000 <= extractEnergySimulate(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.WEST).ifPresent(capability -> capability.extractEnergy(_amount, false));
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.EAST).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
			if (canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
					&& MeldenixModBlocks.CHARGE_PART.get() != world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_()
					&& 0 <= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) - 1000
					&& 1000 <= receiveEnergySimulate(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.WEST).ifPresent(capability -> capability.extractEnergy(_amount, false));
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.EAST).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
		} else if (Direction.UP == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// UP flows toward positive y, so the source is below at y - 1 and the sink above at y
			// + 1. A state whose axis property is Y also lands here.
			if (canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
					&& MeldenixModBlocks.CHARGE_PART.get() != world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_()
					&& getMaxEnergyStored(world, BlockPos.m_274561_(x, y, z), null) >= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) + 1000
					&& 1000 <= extractEnergySimulate(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y - 1, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.UP).ifPresent(capability -> capability.extractEnergy(_amount, false));
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.DOWN).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
			if (canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
					&& MeldenixModBlocks.CHARGE_PART.get() != world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()
					&& 0 <= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) - 1000
					&& 1000 <= receiveEnergySimulate(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.UP).ifPresent(capability -> capability.extractEnergy(_amount, false));
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.DOWN).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
		} else if (Direction.DOWN == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// DOWN flows toward negative y: the source is above at y + 1 on its DOWN face, and the
			// sink is below at y - 1 on its UP face.
			if (canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
					&& MeldenixModBlocks.CHARGE_PART.get() != world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()
					&& getMaxEnergyStored(world, BlockPos.m_274561_(x, y, z), null) >= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) + 1000
					&& 1000 <= extractEnergySimulate(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.DOWN).ifPresent(capability -> capability.extractEnergy(_amount, false));
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
			if (canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
					&& MeldenixModBlocks.CHARGE_PART.get() != world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_()
					&& 0 <= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null) - 1000
					&& 1000 <= receiveEnergySimulate(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)) {
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.DOWN).ifPresent(capability -> capability.extractEnergy(_amount, false));
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y - 1, z));
					int _amount = 1000;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
		}
		// Runs on every call after the transfer step, whichever branch matched and whether or not
		// any energy moved.
		BunkerBlockScriptProcedure.execute(world, x, y, z);
	}

	/**
	 * Derives the flow direction from the state's properties. A DirectionProperty named facing is
	 * returned as it is. Otherwise an axis property holding Direction.Axis values maps to the
	 * positive direction along that axis, and anything else yields NORTH. For example, axis Z
	 * gives SOUTH, so that block moves energy toward positive z.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		// The lookup is by name on the block's state definition, so a property named facing of
		// another type falls through to the axis check.
		Property<?> _property = blockState.m_60734_().m_49965_().m_61081_("facing");
		if (_property instanceof DirectionProperty) {
			return (Direction) blockState.m_61143_(_property);
		} else {
			// Reached only when there is no DirectionProperty called facing. A missing axis
			// property, or one that is not an EnumProperty, falls back to NORTH.
			_property = blockState.m_60734_().m_49965_().m_61081_("axis");
			if (!(_property instanceof EnumProperty))
				return Direction.NORTH;
			// axis properties map to the positive direction along that axis
			if (((EnumProperty) _property).m_6908_().toArray()[0] instanceof Direction.Axis)
				return Direction.m_122387_(blockState.m_61143_((EnumProperty<Direction.Axis>) _property), Direction.AxisDirection.POSITIVE);
		}
		// Also the result when the axis property's first possible value is not a Direction.Axis.
		return Direction.NORTH;
	}

	/**
	 * Reports whether the capability on the given face allows extraction. It is false when there
	 * is no block entity or the face exposes no energy capability. The AtomicBoolean lets the
	 * lambda write a result that the method can return, since a lambda cannot assign a local
	 * variable.
	 */
	private static boolean canExtractEnergy(LevelAccessor _level, BlockPos pos, Direction direction) {
		AtomicBoolean _retval = new AtomicBoolean(false);
		BlockEntity _ent = _level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> _retval.set(capability.canExtract()));
		return _retval.get();
	}

	/**
	 * Capacity seen through the given face, or 0 without a capability. execute passes null as the
	 * side. A capacity of 0 makes the input stage's room check fail, because 0 >= stored + 1000
	 * cannot hold when stored is not negative.
	 */
	public static int getMaxEnergyStored(LevelAccessor _level, BlockPos pos, Direction direction) {
		AtomicInteger _retval = new AtomicInteger(0);
		BlockEntity _ent = _level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
		return _retval.get();
	}

	/**
	 * Stored energy through the given face, or 0 without a capability. A result of 0 makes the
	 * output stage's check 0 - 1000 >= 0 fail, so nothing is pushed.
	 */
	public static int getEnergyStored(LevelAccessor _level, BlockPos pos, Direction direction) {
		AtomicInteger _retval = new AtomicInteger(0);
		BlockEntity _ent = _level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
		return _retval.get();
	}

	/**
	 * Counterpart of canExtractEnergy for canReceive, with the same false default when the block
	 * entity or capability is absent.
	 */
	private static boolean canReceiveEnergy(LevelAccessor _level, BlockPos pos, Direction direction) {
		AtomicBoolean _retval = new AtomicBoolean(false);
		BlockEntity _ent = _level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> _retval.set(capability.canReceive()));
		return _retval.get();
	}

	/**
	 * Asks the source to extract 1000 with simulate set, so nothing is changed. The result is the
	 * amount it would give up, and execute needs it to be at least 1000 before doing the real
	 * extraction.
	 */
	private static int extractEnergySimulate(LevelAccessor _level, BlockPos pos, Direction direction) {
		AtomicInteger _retval = new AtomicInteger(0);
		BlockEntity _ent = _level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> _retval.set(capability.extractEnergy(1000, true)));
		return _retval.get();
	}

	/**
	 * The same dry run for receiving: how much of 1000 the sink would accept, or 0 when there is
	 * no block entity or capability on that face.
	 */
	private static int receiveEnergySimulate(LevelAccessor _level, BlockPos pos, Direction direction) {
		AtomicInteger _retval = new AtomicInteger(0);
		BlockEntity _ent = _level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> _retval.set(capability.receiveEnergy(1000, true)));
		return _retval.get();
	}
}
