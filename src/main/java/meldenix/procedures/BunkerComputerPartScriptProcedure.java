/*
 * Relays a use interaction from a part block to its terminal. When a player uses a part, the code
 * first checks for a terminal directly below it. It then looks for a terminal beside the part, on
 * the same level or one level down. The search runs along x or z, depending on the part's facing.
 * Each terminal that is found is used on the player's behalf, as if clicked with the main hand.
 * The local facing helper decides both the search axis and whether a neighbouring terminal belongs
 * to the same structure.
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

public class BunkerComputerPartScriptProcedure {
	/**
	 * The entity is the one whose interaction is relayed, and only a Player can trigger a relay.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// A part directly above a terminal relays straight down. The terminal's facing is not
		// checked here. This test is separate from the sideways search below, so a part with a
		// terminal both below and beside it relays twice.
		if ((MeldenixModBlocks.UTKER_TERMINAL.get() == world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_()) && (entity instanceof Player _plr)) {
			BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
			// The hit result targets the terminal block's integer corner on its top face. The
			// terminal's own state then handles the interaction through the player's level, not
			// the world argument.
			_plr.m_9236_().m_8055_(_pos).m_60664_(_plr.m_9236_(), _plr, InteractionHand.MAIN_HAND,
					BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
		}
		// A north or south facing means the structure runs along x, so neighbours are sought at
		// x±1. Any other facing (east, west, or up from a Y axis) searches along z.
		if (Direction.NORTH == getDirectionFromBlockState(blockstate) || Direction.SOUTH == getDirectionFromBlockState(blockstate)) {
			// Candidates are tried in a fixed order: +1 and -1 on the same level, then +1 and -1
			// one level down. Only the first terminal whose facing equals this part's facing
			// receives the interaction. For example, a north-facing part at (5,65,5) tries
			// (6,65,5), (4,65,5), (6,64,5) and then (4,64,5).
			if ((MeldenixModBlocks.UTKER_TERMINAL.get() == world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_())
					&& (getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x + 1, y, z))) == getDirectionFromBlockState(blockstate))) {
				if (entity instanceof Player _plr) {
					BlockPos _pos = BlockPos.m_274561_(x + 1, y, z);
					_plr.m_9236_().m_8055_(_pos).m_60664_(_plr.m_9236_(), _plr, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
				}
			} else if ((MeldenixModBlocks.UTKER_TERMINAL.get() == world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_())
					&& (getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x - 1, y, z))) == getDirectionFromBlockState(blockstate))) {
				if (entity instanceof Player _plr) {
					BlockPos _pos = BlockPos.m_274561_(x - 1, y, z);
					_plr.m_9236_().m_8055_(_pos).m_60664_(_plr.m_9236_(), _plr, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
				}
			} else if ((MeldenixModBlocks.UTKER_TERMINAL.get() == world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z)).m_60734_())
					&& (getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z))) == getDirectionFromBlockState(blockstate))) {
				if (entity instanceof Player _plr) {
					BlockPos _pos = BlockPos.m_274561_(x + 1, y - 1, z);
					_plr.m_9236_().m_8055_(_pos).m_60664_(_plr.m_9236_(), _plr, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
				}
			} else if ((MeldenixModBlocks.UTKER_TERMINAL.get() == world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z)).m_60734_())
					&& (getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z))) == getDirectionFromBlockState(blockstate))) {
				if (entity instanceof Player _plr) {
					BlockPos _pos = BlockPos.m_274561_(x - 1, y - 1, z);
					_plr.m_9236_().m_8055_(_pos).m_60664_(_plr.m_9236_(), _plr, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
				}
			}
		} else {
			// The same four-step search, mirrored onto the z axis.
			if ((MeldenixModBlocks.UTKER_TERMINAL.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_())
					&& (getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z + 1))) == getDirectionFromBlockState(blockstate))) {
				if (entity instanceof Player _plr) {
					BlockPos _pos = BlockPos.m_274561_(x, y, z + 1);
					_plr.m_9236_().m_8055_(_pos).m_60664_(_plr.m_9236_(), _plr, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
				}
			} else if ((MeldenixModBlocks.UTKER_TERMINAL.get() == world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_())
					&& (getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z - 1))) == getDirectionFromBlockState(blockstate))) {
				if (entity instanceof Player _plr) {
					BlockPos _pos = BlockPos.m_274561_(x, y, z - 1);
					_plr.m_9236_().m_8055_(_pos).m_60664_(_plr.m_9236_(), _plr, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
				}
			} else if ((MeldenixModBlocks.UTKER_TERMINAL.get() == world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1)).m_60734_())
					&& (getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1))) == getDirectionFromBlockState(blockstate))) {
				if (entity instanceof Player _plr) {
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z + 1);
					_plr.m_9236_().m_8055_(_pos).m_60664_(_plr.m_9236_(), _plr, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
				}
			} else if ((MeldenixModBlocks.UTKER_TERMINAL.get() == world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1)).m_60734_())
					&& (getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1))) == getDirectionFromBlockState(blockstate))) {
				if (entity instanceof Player _plr) {
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z - 1);
					_plr.m_9236_().m_8055_(_pos).m_60664_(_plr.m_9236_(), _plr, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
				}
			}
		}
	}

	/**
	 * Resolves a block's facing. A "facing" direction property is returned as it is. Otherwise, an
	 * "axis" property holding axis values yields the positive direction of that axis: X gives
	 * EAST, Z gives SOUTH and Y gives UP. A block with neither property reports NORTH, so it falls
	 * into the x-axis search.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		Property<?> prop = blockState.m_60734_().m_49965_().m_61081_("facing");
		if (prop instanceof DirectionProperty directionProperty)
			return blockState.m_61143_(directionProperty);
		prop = blockState.m_60734_().m_49965_().m_61081_("axis");
		// The first possible value is inspected to confirm that the enum property holds axes
		// before its value is cast to an axis.
		if (prop instanceof EnumProperty enumProperty && (enumProperty.m_6908_().toArray()[0] instanceof Direction.Axis)) {
			return Direction.m_122387_((Direction.Axis) blockState.m_61143_(enumProperty), Direction.AxisDirection.POSITIVE);
		}
		return Direction.NORTH;
	}
}
