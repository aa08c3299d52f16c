/*
 * Grows cluster blocks on ore. Every SKINT_ORE block within three blocks of the given point on
 * each axis gets six independent rolls, one for each neighbour above, below, north, south, east
 * and west. A passing roll on a neighbour that passes world.m_46859_ spawns particles on a server
 * level, places the default SKINT_CLUSTER state, then turns it away from the ore through its
 * "face" and "facing" or "axis" properties. No state is kept between calls.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

import meldenix.init.MeldenixModBlocks;

public class SkintSpreadProcedure {
	/**
	 * Offsets sx, sy and sz each run from -3 to 3, so 343 positions are scanned, and a cluster can
	 * land up to 4 blocks from the centre along one axis.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Scan a 7x7x7 cube around the origin for ore and grow clusters next to it
		sx = -3;
		// The loop indices only count seven passes; the offset doubles carry the position.
		// Example: index 0 pairs with offset -3, and index 6 with +3.
		for (int index0 = 0; index0 < 7; index0++) {
			// sy restarts at -3 for each new sx, and sz for each new sy; without these resets, the
			// inner offsets would keep growing past 3.
			sy = -3;
			for (int index1 = 0; index1 < 7; index1++) {
				sz = -3;
				for (int index2 = 0; index2 < 7; index2++) {
					// Only blocks whose block is SKINT_ORE seed growth; every other scanned
					// position is passed over.
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == MeldenixModBlocks.SKINT_ORE.get()) {
						// Each roll draws a value between 1 and 10 through Mth.m_216271_, using a
						// RandomSource from m_216327_, and passes only when the value exceeds 5.
						// The six directions roll separately, so one ore can gain anywhere from
						// zero to six clusters in a call.
						if (5 < Mth.m_216271_(RandomSource.m_216327_(), 1, 10)) {
							// A neighbour that fails world.m_46859_ gets neither particles nor a
							// block.
							if (world.m_46859_(BlockPos.m_274561_(x + sx, y + sy + 1, z + sz))) {
								// Particles are sent only when the accessor is a ServerLevel,
								// while the block is placed either way: 10 particles with spread 1
								// on each axis and speed 2.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_175828_, x + sx, y + sy + 1, z + sz, 10, 1, 1, 1, 2);
								// Placed with flag 3, as every m_7731_ call in this method is.
								world.m_7731_(BlockPos.m_274561_(x + sx, y + sy + 1, z + sz), MeldenixModBlocks.SKINT_CLUSTER.get().m_49966_(), 3);
								{
									// The state is read back from the world after placing, so the
									// change applies to the placed block. If the block has no
									// "face" enum property, or that property rejects the value,
									// the placed state stays. The cluster above the ore sits on
									// it, hence floor.
									String _value = "floor";
									BlockPos _pos = BlockPos.m_274561_(x + sx, y + sy + 1, z + sz);
									BlockState _bs = world.m_8055_(_pos);
									if (_bs.m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _enumProperty
											&& _enumProperty.m_6215_(_value).isPresent())
										world.m_7731_(_pos, _bs.m_61124_(_enumProperty, (Enum) _enumProperty.m_6215_(_value).get()), 3);
								}
							}
						}
						if (5 < Mth.m_216271_(RandomSource.m_216327_(), 1, 10)) {
							if (world.m_46859_(BlockPos.m_274561_(x + sx, y + sy - 1, z + sz))) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_175828_, x + sx, y + sy - 1, z + sz, 10, 1, 1, 1, 2);
								world.m_7731_(BlockPos.m_274561_(x + sx, y + sy - 1, z + sz), MeldenixModBlocks.SKINT_CLUSTER.get().m_49966_(), 3);
								{
									// The cluster below the ore hangs from it, hence ceiling.
									String _value = "ceiling";
									BlockPos _pos = BlockPos.m_274561_(x + sx, y + sy - 1, z + sz);
									BlockState _bs = world.m_8055_(_pos);
									if (_bs.m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _enumProperty
											&& _enumProperty.m_6215_(_value).isPresent())
										world.m_7731_(_pos, _bs.m_61124_(_enumProperty, (Enum) _enumProperty.m_6215_(_value).get()), 3);
								}
							}
						}
						if (5 < Mth.m_216271_(RandomSource.m_216327_(), 1, 10)) {
							if (world.m_46859_(BlockPos.m_274561_(x + sx, y + sy, z + sz - 1))) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_175828_, x + sx, y + sy, z + sz - 1, 10, 1, 1, 1, 2);
								world.m_7731_(BlockPos.m_274561_(x + sx, y + sy, z + sz - 1), MeldenixModBlocks.SKINT_CLUSTER.get().m_49966_(), 3);
								{
									// Horizontal neighbours get "face" set to wall, then a
									// direction pointing away from the ore; the z - 1 neighbour
									// takes NORTH.
									String _value = "wall";
									BlockPos _pos = BlockPos.m_274561_(x + sx, y + sy, z + sz - 1);
									BlockState _bs = world.m_8055_(_pos);
									if (_bs.m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _enumProperty
											&& _enumProperty.m_6215_(_value).isPresent())
										world.m_7731_(_pos, _bs.m_61124_(_enumProperty, (Enum) _enumProperty.m_6215_(_value).get()), 3);
								}
								{
									Direction _value = Direction.NORTH;
									BlockPos _pos = BlockPos.m_274561_(x + sx, y + sy, z + sz - 1);
									BlockState _bs = world.m_8055_(_pos);
									// A "facing" direction property is used when it allows the
									// value. Otherwise, an "axis" enum property is set to the
									// direction's axis from m_122434_, and if neither fits, the
									// wall state is kept.
									Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_value))
										world.m_7731_(_pos, _bs.m_61124_(_dp, _value), 3);
									else {
										_property = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_value.m_122434_()))
											world.m_7731_(_pos, _bs.m_61124_(_ap, _value.m_122434_()), 3);
									}
								}
							}
						}
						if (5 < Mth.m_216271_(RandomSource.m_216327_(), 1, 10)) {
							if (world.m_46859_(BlockPos.m_274561_(x + sx, y + sy, z + sz + 1))) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_175828_, x + sx, y + sy, z + sz + 1, 10, 1, 1, 1, 2);
								world.m_7731_(BlockPos.m_274561_(x + sx, y + sy, z + sz + 1), MeldenixModBlocks.SKINT_CLUSTER.get().m_49966_(), 3);
								{
									String _value = "wall";
									BlockPos _pos = BlockPos.m_274561_(x + sx, y + sy, z + sz + 1);
									BlockState _bs = world.m_8055_(_pos);
									if (_bs.m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _enumProperty
											&& _enumProperty.m_6215_(_value).isPresent())
										world.m_7731_(_pos, _bs.m_61124_(_enumProperty, (Enum) _enumProperty.m_6215_(_value).get()), 3);
								}
								{
									// The z + 1 neighbour takes SOUTH, the opposite of the z - 1
									// branch.
									Direction _value = Direction.SOUTH;
									BlockPos _pos = BlockPos.m_274561_(x + sx, y + sy, z + sz + 1);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_value))
										world.m_7731_(_pos, _bs.m_61124_(_dp, _value), 3);
									else {
										_property = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_value.m_122434_()))
											world.m_7731_(_pos, _bs.m_61124_(_ap, _value.m_122434_()), 3);
									}
								}
							}
						}
						if (5 < Mth.m_216271_(RandomSource.m_216327_(), 1, 10)) {
							if (world.m_46859_(BlockPos.m_274561_(x + sx + 1, y + sy, z + sz))) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_175828_, x + sx + 1, y + sy, z + sz, 10, 1, 1, 1, 2);
								world.m_7731_(BlockPos.m_274561_(x + sx + 1, y + sy, z + sz), MeldenixModBlocks.SKINT_CLUSTER.get().m_49966_(), 3);
								{
									String _value = "wall";
									BlockPos _pos = BlockPos.m_274561_(x + sx + 1, y + sy, z + sz);
									BlockState _bs = world.m_8055_(_pos);
									if (_bs.m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _enumProperty
											&& _enumProperty.m_6215_(_value).isPresent())
										world.m_7731_(_pos, _bs.m_61124_(_enumProperty, (Enum) _enumProperty.m_6215_(_value).get()), 3);
								}
								{
									// The x + 1 neighbour takes EAST.
									Direction _value = Direction.EAST;
									BlockPos _pos = BlockPos.m_274561_(x + sx + 1, y + sy, z + sz);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_value))
										world.m_7731_(_pos, _bs.m_61124_(_dp, _value), 3);
									else {
										_property = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_value.m_122434_()))
											world.m_7731_(_pos, _bs.m_61124_(_ap, _value.m_122434_()), 3);
									}
								}
							}
						}
						if (5 < Mth.m_216271_(RandomSource.m_216327_(), 1, 10)) {
							if (world.m_46859_(BlockPos.m_274561_(x + sx - 1, y + sy, z + sz))) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_175828_, x + sx - 1, y + sy, z + sz, 10, 1, 1, 1, 2);
								world.m_7731_(BlockPos.m_274561_(x + sx - 1, y + sy, z + sz), MeldenixModBlocks.SKINT_CLUSTER.get().m_49966_(), 3);
								{
									String _value = "wall";
									BlockPos _pos = BlockPos.m_274561_(x + sx - 1, y + sy, z + sz);
									BlockState _bs = world.m_8055_(_pos);
									if (_bs.m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _enumProperty
											&& _enumProperty.m_6215_(_value).isPresent())
										world.m_7731_(_pos, _bs.m_61124_(_enumProperty, (Enum) _enumProperty.m_6215_(_value).get()), 3);
								}
								{
									// The x - 1 neighbour takes WEST, the last of the six rolls
									// for this ore.
									Direction _value = Direction.WEST;
									BlockPos _pos = BlockPos.m_274561_(x + sx - 1, y + sy, z + sz);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_value))
										world.m_7731_(_pos, _bs.m_61124_(_dp, _value), 3);
									else {
										_property = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_value.m_122434_()))
											world.m_7731_(_pos, _bs.m_61124_(_ap, _value.m_122434_()), 3);
									}
								}
							}
						}
					}
					// Offsets advance together with the loop indices. After seven passes sz has
					// reached 4, and the reset in the next sy pass brings it back to -3.
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
	}
}
