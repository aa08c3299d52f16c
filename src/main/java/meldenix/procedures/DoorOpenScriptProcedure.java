/*
 * When an entity triggers this at a block, it looks for a nearby BUNKER_DOOR_OPEN block that faces
 * the same way as this block. If the entity is a player, it runs m_60664_ on that neighbour's
 * state as a main-hand interaction. The block's own facing, read through
 * getDirectionFromBlockState, decides which neighbours are searched: for WEST or EAST the offsets
 * lie on y and z, and for NORTH or SOUTH on x and y, with eight candidates each. Candidates are
 * tested in a fixed else-if order and only the first match is acted on. Nothing is kept between
 * calls; every test reads the world again.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import meldenix.init.MeldenixModBlocks;

public class DoorOpenScriptProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any block is read.
		if (entity == null)
			return;
		// The facing of the block at x, y, z is read again in each test rather than stored. A
		// facing of UP, DOWN or anything else matches neither branch, so nothing happens. A block
		// with no facing or axis property reads as NORTH and takes the second branch.
		if (Direction.WEST == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))
				|| Direction.EAST == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// Each test needs the neighbour's block to be BUNKER_DOOR_OPEN and its facing to equal
			// this block's. The straight offsets come first: y+1, y-1, z+1, z-1. Example: this
			// block at (10,64,5) faces EAST, (10,65,5) is stone and (10,63,5) is BUNKER_DOOR_OPEN
			// facing EAST. The second test matches, so later neighbours are never checked, even if
			// they would also match. A BUNKER_DOOR_OPEN at (10,64,6) facing WEST would not count.
			if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					// The block test has already chosen this branch, so for an entity that is not
					// a Player the call ends with no effect. The other else-if candidates are not
					// tried in that case.
					if (entity instanceof Player _player) {
						// _bp must repeat the offset tested in the condition above, so that the
						// interaction lands on the block that matched.
						BlockPos _bp = BlockPos.m_274561_(x, (y + 1), z);
						// The interaction goes through the player's own level from m_9236_, not
						// the world argument. It is given a BlockHitResult from m_82426_, built
						// from a Vec3 of _bp's coordinates, with Direction.UP and _bp. The result
						// of m_60664_ is not used.
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_(x, (y - 1), z);
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_(x, y, (z + 1));
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_(x, y, (z - 1));
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z + 1))).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z + 1)))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						// The diagonal offsets start here, one step on both y and z, in the order
						// (y+1,z+1), (y-1,z-1), (y-1,z+1), (y+1,z-1).
						BlockPos _bp = BlockPos.m_274561_(x, (y + 1), (z + 1));
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z - 1))).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z - 1)))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_(x, (y - 1), (z - 1));
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z + 1))).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z + 1)))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_(x, (y - 1), (z + 1));
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z - 1))).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z - 1)))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_(x, (y + 1), (z - 1));
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			}
		} else if (Direction.NORTH == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))
				|| Direction.SOUTH == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// This is the same search as in the WEST/EAST branch, but the horizontal step is along
			// x instead of z. The straight offsets are tried first: y+1, y-1, x+1, x-1. As before,
			// the neighbour must be BUNKER_DOOR_OPEN with the same facing, and only a Player
			// triggers the interaction.
			if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_(x, (y + 1), z);
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_(x, (y - 1), z);
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_((x + 1), y, z))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_((x + 1), y, z);
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_((x - 1), y, z))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_((x - 1), y, z);
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_((x + 1), (y + 1), z)).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_((x + 1), (y + 1), z))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						// The diagonal offsets on x and y run in the order (x+1,y+1), (x-1,y-1),
						// (x+1,y-1), (x-1,y+1). In the second pair this differs from the z branch,
						// which tries y-1 with z+1 before y+1 with z-1.
						BlockPos _bp = BlockPos.m_274561_((x + 1), (y + 1), z);
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), z)).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), z))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_((x - 1), (y - 1), z);
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), z)).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), z))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_((x + 1), (y - 1), z);
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			} else if (MeldenixModBlocks.BUNKER_DOOR_OPEN.get() == world.m_8055_(BlockPos.m_274561_((x - 1), (y + 1), z)).m_60734_()
					&& getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_((x - 1), (y + 1), z))) == getDirectionFromBlockState(
							world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
				{
					if (entity instanceof Player _player) {
						BlockPos _bp = BlockPos.m_274561_((x - 1), (y + 1), z);
						_player.m_9236_().m_8055_(_bp).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_()), Direction.UP, _bp));
					}
				}
			}
		}
	}

	/**
	 * Finds the direction by property name rather than by block type, so it gives an answer for
	 * any block state, including ones with no orientation at all.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		// The "facing" lookup is tried first. An instanceof test is false for null or for a
		// property of another kind, so such blocks fall through to the "axis" check.
		Property property = blockState.m_60734_().m_49965_().m_61081_("facing");
		if (property instanceof DirectionProperty dp)
			return blockState.m_61143_(dp);
		// A block oriented by an axis gets the Direction that m_122387_ gives for that axis with
		// AxisDirection.POSITIVE.
		property = blockState.m_60734_().m_49965_().m_61081_("axis");
		if (property instanceof EnumProperty ep) {
			// The first possible value is checked to confirm that the enum holds Direction.Axis
			// values before the cast below.
			if (ep.m_6908_().toArray()[0] instanceof Direction.Axis)
				return Direction.m_122387_((Direction.Axis) blockState.m_61143_(ep), Direction.AxisDirection.POSITIVE);
		}
		// This fallback is used for blocks with neither property. Because of it, any two such
		// blocks compare as facing the same way.
		return Direction.NORTH;
	}
}
