/*
 * Checks a bunker structure around a controller block and records the verdict as a boolean
 * "Module" flag in the controller's block-entity persistent data. execute reads the controller's
 * facing through getDirectionFromBlockState. It then walks up, along x and along z from the
 * controller to measure height, width and length, with the signs of x and z chosen by facing. Next
 * it visits each cell of that box and tests only shell cells for a registry key containing
 * "bunker", rewriting the flag each time. It calls getBlockNBTLogic after each x step and each
 * layer, and returns as soon as the flag reads false.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

import meldenix.init.MeldenixModBlocks;

public class BunkerControllerButtonProcedure {
	/**
	 * Always returns an empty string; the outcome lives only in the "Module" flag. If the facing
	 * is not one of the four horizontal directions (for example UP from a facing property or from
	 * a Y axis), no branch runs and the flag keeps its previous value.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double width = 0;
		double xScript = 0;
		double height = 0;
		double yScript = 0;
		double length = 0;
		double zScript = 0;
		width = 0;
		length = 0;
		height = 0;
		// SOUTH: width grows toward +x and length toward -z, so zScript counts down in the scan
		// below.
		if (Direction.SOUTH == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			{
				// Counts bunker blocks straight up, at most 32 steps. Example: keys containing
				// "bunker" at y, y+1 and y+2, and a limiter at y+3, give height 1, 2, 3, then 4 on
				// the limiter, so four layers y..y+3 are scanned. If the start block's key lacks
				// "bunker", height stays 0 and nothing is scanned.
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!((_index < 32) && ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + height, z))
							.m_60734_()).toString().contains("bunker")))
						break;
					height = height + 1;
					// The extra increment counts the limiter or controller that ends the walk, so
					// that block becomes the far face of the box.
					if (MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y + height, z)).m_60734_()
							|| MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y + height, z))
									.m_60734_()) {
						height = height + 1;
						break;
					}
				}
			}
			{
				// Same walk as for height, along +x from the controller.
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!((_index < 32) && ForgeRegistries.BLOCKS
							.getKey(world.m_8055_(BlockPos.m_274561_(x + width, y, z)).m_60734_()).toString().contains("bunker")))
						break;
					width = width + 1;
					if (MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x + width, y, z)).m_60734_()
							|| MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x + width, y, z))
									.m_60734_()) {
						width = width + 1;
						break;
					}
				}
			}
			{
				// Walks toward -z, so length ends at zero or below. Unlike the other walks, it
				// also stops when the block at the current offset is a limiter.
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!((_index < 32) && (ForgeRegistries.BLOCKS
							.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + length)).m_60734_()).toString().contains("bunker"))
							&& (!(MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + length))
									.m_60734_()))))
						break;
					length = length - 1;
					if (MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + length)).m_60734_()
							|| MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + length))
									.m_60734_()) {
						length = length - 1;
						break;
					}
				}
			}
			yScript = 0;
			{
				int _index = -1;
				while (true) {
					_index = _index + 1;
					// Bounds use absolute values because width and length are negative on some
					// facings. The cast truncates the double to an int count.
					if (!(_index < (int) (Math.abs((Math.abs(height))))))
						break;
					xScript = 0;
					{
						int _index0 = -1;
						while (true) {
							_index0 = _index0 + 1;
							if (!(_index0 < (int) (Math.abs((Math.abs(width))))))
								break;
							zScript = 0;
							{
								int _index1 = -1;
								while (true) {
									_index1 = _index1 + 1;
									if (!(_index1 < (int) (Math.abs((Math.abs(length))))))
										break;
									// Only blocks on the outer shell are checked
									if (0 == xScript || width == xScript + 1 || 0 == yScript || height == yScript + 1
											|| 0 == zScript || length == zScript - 1) {
										// A shell cell sits at the first or last index on any
										// axis. The last x index is width - 1. Because zScript
										// counts down, the last z index is length + 1, hence
										// length == zScript - 1. Example: height 4, width 3 and
										// length -3 skip only the two interior cells at xScript 1,
										// zScript -1 and yScript 1 or 2.
										if (ForgeRegistries.BLOCKS
												.getKey(world.m_8055_(BlockPos.m_274561_(x + xScript, y + yScript, z + zScript))
														.m_60734_())
												.toString().contains("bunker")) {
											// The flag is written only when this world check is
											// false. Otherwise the flag keeps its previous value,
											// which the reads below then see.
											if (!world.m_5776_()) {
												BlockPos _bp = BlockPos.m_274561_(x, y, z);
												BlockEntity _blockEntity = world.m_7702_(_bp);
												BlockState _bs = world.m_8055_(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().m_128379_("Module", true);
												// Passes the controller's unchanged state back to
												// the level with flags 3 after the data change. This
												// needs a Level, so a plain LevelAccessor skips it.
												if (world instanceof Level _level)
													_level.m_7260_(_bp, _bs, _bs, 3);
											}
										} else {
											// Any non-bunker shell cell marks the structure
											// invalid. The break below leaves only the z loop, and
											// the check after the x step then returns.
											if (!world.m_5776_()) {
												BlockPos _bp = BlockPos.m_274561_(x, y, z);
												BlockEntity _blockEntity = world.m_7702_(_bp);
												BlockState _bs = world.m_8055_(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().m_128379_("Module", false);
												if (world instanceof Level _level)
													_level.m_7260_(_bp, _bs, _bs, 3);
											}
											break;
										}
									}
									// Steps toward -z to match the sign of length on this facing.
									zScript = zScript - 1;
								}
							}
							xScript = xScript + 1;
							// Each bunker cell rewrites the flag to true, so the stored value
							// reflects the last shell cell checked. This read ends the whole scan
							// at the first false.
							if (!(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module"))) {
								return "";
							}
						}
					}
					yScript = yScript + 1;
					// Same early exit once per layer. It also covers a width of zero, where the x
					// loop never runs and the previously stored flag decides.
					if (!(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module"))) {
						return "";
					}
				}
			}
		} else if (Direction.NORTH == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			{
				// NORTH: width grows toward -x and length toward +z.
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!((_index < 32) && ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + height, z))
							.m_60734_()).toString().contains("bunker")))
						break;
					height = height + 1;
					if (MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y + height, z)).m_60734_()
							|| MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y + height, z))
									.m_60734_()) {
						height = height + 1;
						break;
					}
				}
			}
			{
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!((_index < 32) && ForgeRegistries.BLOCKS
							.getKey(world.m_8055_(BlockPos.m_274561_(x + width, y, z)).m_60734_()).toString().contains("bunker")))
						break;
					// Width counts down, so x + width moves along -x.
					width = width - 1;
					if (MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x + width, y, z)).m_60734_()
							|| MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x + width, y, z))
									.m_60734_()) {
						width = width - 1;
						break;
					}
				}
			}
			{
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!((_index < 32) && ForgeRegistries.BLOCKS
							.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + length)).m_60734_()).toString().contains("bunker")))
						break;
					length = length + 1;
					if (MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + length)).m_60734_()
							|| MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + length))
									.m_60734_()) {
						length = length + 1;
						break;
					}
				}
			}
			yScript = 0;
			{
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!(_index < (int) (Math.abs((Math.abs(height))))))
						break;
					xScript = 0;
					{
						int _index0 = -1;
						while (true) {
							_index0 = _index0 + 1;
							if (!(_index0 < (int) (Math.abs((Math.abs(width))))))
								break;
							zScript = 0;
							{
								int _index1 = -1;
								while (true) {
									_index1 = _index1 + 1;
									if (!(_index1 < (int) (Math.abs((Math.abs(length))))))
										break;
									// Only blocks on the outer shell are checked
									if (0 == xScript || width == xScript - 1 || 0 == yScript || height == yScript + 1
											|| 0 == zScript || length == zScript + 1) {
										// Mirror of the SOUTH shell test. With xScript counting
										// down, the last x index is width + 1. With zScript
										// counting up, the last z index is length - 1.
										if (ForgeRegistries.BLOCKS
												.getKey(world.m_8055_(BlockPos.m_274561_(x + xScript, y + yScript, z + zScript))
														.m_60734_())
												.toString().contains("bunker")) {
											if (!world.m_5776_()) {
												BlockPos _bp = BlockPos.m_274561_(x, y, z);
												BlockEntity _blockEntity = world.m_7702_(_bp);
												BlockState _bs = world.m_8055_(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().m_128379_("Module", true);
												if (world instanceof Level _level)
													_level.m_7260_(_bp, _bs, _bs, 3);
											}
										} else {
											if (!world.m_5776_()) {
												BlockPos _bp = BlockPos.m_274561_(x, y, z);
												BlockEntity _blockEntity = world.m_7702_(_bp);
												BlockState _bs = world.m_8055_(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().m_128379_("Module", false);
												if (world instanceof Level _level)
													_level.m_7260_(_bp, _bs, _bs, 3);
											}
											break;
										}
									}
									zScript = zScript + 1;
								}
							}
							// Counts down to follow the negative width.
							xScript = xScript - 1;
							if (!(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module"))) {
								return "";
							}
						}
					}
					yScript = yScript + 1;
					if (!(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module"))) {
						return "";
					}
				}
			}
		} else if (Direction.WEST == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			{
				// WEST: width grows toward +x and length toward +z, so both scan counters count
				// up.
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!((_index < 32) && ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + height, z))
							.m_60734_()).toString().contains("bunker")))
						break;
					height = height + 1;
					if (MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y + height, z)).m_60734_()
							|| MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y + height, z))
									.m_60734_()) {
						height = height + 1;
						break;
					}
				}
			}
			{
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!((_index < 32) && ForgeRegistries.BLOCKS
							.getKey(world.m_8055_(BlockPos.m_274561_(x + width, y, z)).m_60734_()).toString().contains("bunker")))
						break;
					width = width + 1;
					if (MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x + width, y, z)).m_60734_()
							|| MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x + width, y, z))
									.m_60734_()) {
						width = width + 1;
						break;
					}
				}
			}
			{
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!((_index < 32) && ForgeRegistries.BLOCKS
							.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + length)).m_60734_()).toString().contains("bunker")))
						break;
					length = length + 1;
					if (MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + length)).m_60734_()
							|| MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + length))
									.m_60734_()) {
						length = length + 1;
						break;
					}
				}
			}
			yScript = 0;
			{
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!(_index < (int) (Math.abs((Math.abs(height))))))
						break;
					xScript = 0;
					{
						int _index0 = -1;
						while (true) {
							_index0 = _index0 + 1;
							if (!(_index0 < (int) (Math.abs((Math.abs(width))))))
								break;
							zScript = 0;
							{
								int _index1 = -1;
								while (true) {
									_index1 = _index1 + 1;
									if (!(_index1 < (int) (Math.abs((Math.abs(length))))))
										break;
									// Only blocks on the outer shell are checked
									if (0 == xScript || width == xScript + 1 || 0 == yScript || height == yScript + 1
											|| 0 == zScript || length == zScript + 1) {
										// Both far faces use index + 1 here because every counter
										// counts up.
										if (ForgeRegistries.BLOCKS
												.getKey(world.m_8055_(BlockPos.m_274561_(x + xScript, y + yScript, z + zScript))
														.m_60734_())
												.toString().contains("bunker")) {
											if (!world.m_5776_()) {
												BlockPos _bp = BlockPos.m_274561_(x, y, z);
												BlockEntity _blockEntity = world.m_7702_(_bp);
												BlockState _bs = world.m_8055_(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().m_128379_("Module", true);
												if (world instanceof Level _level)
													_level.m_7260_(_bp, _bs, _bs, 3);
											}
										} else {
											if (!world.m_5776_()) {
												BlockPos _bp = BlockPos.m_274561_(x, y, z);
												BlockEntity _blockEntity = world.m_7702_(_bp);
												BlockState _bs = world.m_8055_(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().m_128379_("Module", false);
												if (world instanceof Level _level)
													_level.m_7260_(_bp, _bs, _bs, 3);
											}
											break;
										}
									}
									zScript = zScript + 1;
								}
							}
							xScript = xScript + 1;
							if (!(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module"))) {
								return "";
							}
						}
					}
					yScript = yScript + 1;
					if (!(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module"))) {
						return "";
					}
				}
			}
		} else if (Direction.EAST == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			{
				// EAST: width grows toward -x and length toward -z.
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!((_index < 32) && ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + height, z))
							.m_60734_()).toString().contains("bunker")))
						break;
					height = height + 1;
					if (MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y + height, z)).m_60734_()
							|| MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y + height, z))
									.m_60734_()) {
						height = height + 1;
						break;
					}
				}
			}
			{
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!((_index < 32) && ForgeRegistries.BLOCKS
							.getKey(world.m_8055_(BlockPos.m_274561_(x + width, y, z)).m_60734_()).toString().contains("bunker")))
						break;
					width = width - 1;
					if (MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x + width, y, z)).m_60734_()
							|| MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x + width, y, z))
									.m_60734_()) {
						width = width - 1;
						break;
					}
				}
			}
			{
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!((_index < 32) && ForgeRegistries.BLOCKS
							.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + length)).m_60734_()).toString().contains("bunker")))
						break;
					length = length - 1;
					if (MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + length)).m_60734_()
							|| MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + length))
									.m_60734_()) {
						length = length - 1;
						break;
					}
				}
			}
			yScript = 0;
			{
				int _index = -1;
				while (true) {
					_index = _index + 1;
					if (!(_index < (int) (Math.abs((Math.abs(height))))))
						break;
					xScript = 0;
					{
						int _index0 = -1;
						while (true) {
							_index0 = _index0 + 1;
							if (!(_index0 < (int) (Math.abs((Math.abs(width))))))
								break;
							zScript = 0;
							{
								int _index1 = -1;
								while (true) {
									_index1 = _index1 + 1;
									if (!(_index1 < (int) (Math.abs((Math.abs(length))))))
										break;
									// Only blocks on the outer shell are checked
									if (0 == xScript || width == xScript - 1 || 0 == yScript || height == yScript + 1
											|| 0 == zScript || length == zScript - 1) {
										// Far faces sit at width + 1 and length + 1 because
										// xScript and zScript both count down.
										if (ForgeRegistries.BLOCKS
												.getKey(world.m_8055_(BlockPos.m_274561_(x + xScript, y + yScript, z + zScript))
														.m_60734_())
												.toString().contains("bunker")) {
											if (!world.m_5776_()) {
												BlockPos _bp = BlockPos.m_274561_(x, y, z);
												BlockEntity _blockEntity = world.m_7702_(_bp);
												BlockState _bs = world.m_8055_(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().m_128379_("Module", true);
												if (world instanceof Level _level)
													_level.m_7260_(_bp, _bs, _bs, 3);
											}
										} else {
											if (!world.m_5776_()) {
												BlockPos _bp = BlockPos.m_274561_(x, y, z);
												BlockEntity _blockEntity = world.m_7702_(_bp);
												BlockState _bs = world.m_8055_(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().m_128379_("Module", false);
												if (world instanceof Level _level)
													_level.m_7260_(_bp, _bs, _bs, 3);
											}
											break;
										}
									}
									zScript = zScript - 1;
								}
							}
							xScript = xScript - 1;
							if (!(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module"))) {
								return "";
							}
						}
					}
					yScript = yScript + 1;
					if (!(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module"))) {
						return "";
					}
				}
			}
		}
		// Reached when no early return fires, including facings outside the four horizontal ones.
		return "";
	}

	/**
	 * Returns the value of a "facing" direction property if there is one. Otherwise, for an "axis"
	 * property holding axis values, it returns the positive direction of that axis. Blocks with
	 * neither fall back to NORTH and so take the NORTH branch of execute.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockstate) {
		Property<?> _prop = blockstate.m_60734_().m_49965_().m_61081_("facing");
		if (_prop instanceof DirectionProperty _dp)
			return blockstate.m_61143_(_dp);
		_prop = blockstate.m_60734_().m_49965_().m_61081_("axis");
		return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
				? Direction.m_122387_((Direction.Axis) blockstate.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
				: Direction.NORTH;
	}

	/**
	 * Yields false when no block entity is at pos, so a controller without one stops the scan at
	 * the first check.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128471_(tag);
		return false;
	}
}
