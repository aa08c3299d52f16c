/*
 * Measures a bunker module from its controller block and tags the module's outer blocks with
 * resources taken from the controller. execute reads the controller's facing through
 * getDirectionFromBlockState and picks one of four mirrored branches, which fix the sign of the X
 * and Z axes. It counts height, width and length by walking runs of blocks whose registry key
 * contains "bunker", then visits every position of the measured box but acts only on its shell.
 * For each shell block it spends one energy unit and one fluid unit from the controller when
 * extractEnergySimulate and drainTankSimulate report them available, and writes "Energy", "Water"
 * and possibly "Air" into that block's persistent data. It returns a size message or a too-small
 * message built from the measured sizes.
 */
package meldenix.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.registries.ForgeRegistries;

import meldenix.init.MeldenixModBlocks;

/**
 * Holds only static helpers and keeps no state between calls, so every call measures the module
 * again from the world.
 */
public class BunkerControllerProcessProcedure {
	/**
	 * Takes the controller's coordinates, and all drained energy and fluid come from the block
	 * entity at (x, y, z). A facing other than SOUTH, NORTH, WEST or EAST runs no branch, leaves
	 * every size at 0 and falls through to the too-small message.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double yScript = 0;
		double xScript = 0;
		double zScript = 0;
		// The three sizes are signed, and the sign records which way the axis was walked: NORTH
		// and EAST end with a non-positive xSize, SOUTH and EAST with a non-positive zSize. Only
		// the later Math.abs and Math.round calls turn them into counts.
		double ySize = 0;
		double xSize = 0;
		double zSize = 0;
		ySize = 0;
		xSize = 0;
		zSize = 0;
		// SOUTH branch: height is counted along +Y, width along +X and length along -Z from the
		// controller.
		if (Direction.SOUTH == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// Считаем высоту: блоки бункера от контроллера в положительную сторону Y
			for (int index0 = 0; index0 < 32; index0++) {
				// The first pass tests the controller's own position, so if the controller's key
				// lacks "bunker" the height stays 0. The test is a substring match on the full key
				// text, so any block whose key contains "bunker" continues the run.
				if (!("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + ySize, z)).m_60734_()).toString()).contains("bunker"))
					break;
				ySize += 1;
				// Ограничитель или контроллер завершает ряд и входит в размер
				if (((MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y + ySize, z)).m_60734_())) || ((MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y + ySize, z)).m_60734_()))) {
					// Worked example: the controller is at offset 0, plain bunker blocks are at 1
					// and 2, and a limiter is at 3. The passes give ySize 1, 2 and 3, and after
					// the third the probe at offset 3 finds the limiter, so ySize becomes 4 and
					// the loop stops. Without a limiter or controller the run ends at the first
					// non-bunker block. With 32 passes the size can reach 33.
					ySize += 1;
					break;
				}
			}
			// Считаем ширину: блоки бункера в положительную сторону X
			for (int index1 = 0; index1 < 32; index1++) {
				// Same counting as the height loop, with the probe moved by xSize along +X; the
				// limiter test reads the block one step past the last counted one.
				if (!("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + xSize, y, z)).m_60734_()).toString()).contains("bunker"))
					break;
				xSize += 1;
				// Ограничитель или контроллер завершает ряд и входит в размер
				if (((MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x + xSize, y, z)).m_60734_())) || ((MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x + xSize, y, z)).m_60734_()))) {
					xSize += 1;
					break;
				}
			}
			// Считаем длину: блоки бункера в отрицательную сторону Z
			for (int index2 = 0; index2 < 32; index2++) {
				// zSize only decreases here, so z + zSize probes z, z-1, z-2 and so on. A finished
				// run leaves zSize negative, for example -4 for the layout in the height example.
				if (!("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + zSize)).m_60734_()).toString()).contains("bunker"))
					break;
				zSize -= 1;
				// Ограничитель или контроллер завершает ряд и входит в размер
				if (((MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + zSize)).m_60734_())) || ((MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + zSize)).m_60734_()))) {
					// The terminating limiter or controller counts toward the length, so zSize
					// takes one more step in the same negative direction.
					zSize -= 1;
					break;
				}
			}
			// Обходим стенки модуля и помечаем их блоки ресурсами
			yScript = 0;
			// Loop counts come from Math.abs, so a negative size gives the same number of passes
			// and a size of 0 skips the body. index3 to index5 only count passes; xScript and
			// zScript are the signed offsets actually used in positions.
			for (int index3 = 0; index3 < (int) (Math.abs(ySize)); index3++) {
				xScript = 0;
				for (int index4 = 0; index4 < (int) (Math.abs(xSize)); index4++) {
					zScript = 0;
					for (int index5 = 0; index5 < (int) (Math.abs(zSize)); index5++) {
						// This shell test has no braces, so the whole if-else below is its body,
						// interior positions do nothing, and zScript still steps afterwards. The
						// far-edge tests follow each axis's sign: with xSize 4 the X faces are
						// xScript 0 and 3, because 3 + 1 == 4; with zSize -4, zScript runs 0, -1,
						// -2, -3 and the far face is -3, because -3 - 1 == -4.
						if (xScript == 0 || xScript + 1 == xSize || yScript == 0 || yScript + 1 == ySize || zScript == 0 || zScript - 1 == zSize)
							if (("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + xScript, y + yScript, z + zScript)).m_60734_()).toString()).contains("bunker") && (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module")) && (ySize != 1 && Math.abs(xSize) != 1 && Math.abs(zSize) != 1)) {
								// A simulated extraction of 1 from the controller must return more
								// than 0 before the real extraction runs, so once the controller
								// runs dry the remaining blocks get no "Energy" mark. The real
								// extraction sits outside the m_5776_ guard; only the tag write is
								// inside it.
								if (0 < extractEnergySimulate(world, BlockPos.m_274561_(x, y, z), 1, null)) {
									{
										BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
										// _amount is a separate local because the capability
										// lambda may only capture effectively final variables.
										int _amount = 1;
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.extractEnergy(_amount, false));
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + xScript, y + yScript, z + zScript);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("Energy", (1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
								// Fluid follows the same pattern: at least 1 unit must be
								// drainable in simulation before one unit is drained and "Water"
								// is written. Energy and fluid are checked independently, so a
								// block can get one mark without the other.
								if (0 < drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 1, null)) {
									{
										BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
										int _amount = 1;
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + xScript, y + yScript, z + zScript);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("Water", (1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
								// The "Air" mark draws nothing from the controller. It needs the
								// block directly above the controller to have "filter" in its key
								// and the same facing. Because getDirectionFromBlockState falls
								// back to NORTH, a filter block with no facing or axis property
								// matches a NORTH-facing controller.
								if (("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()).toString()).contains("filter") && getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z))) == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)))) {
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + xScript, y + yScript, z + zScript);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("Air", (1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							} else if (!world.m_5776_()) {
								// This position is the controller, not the visited shell block, so
								// a failed check resets the controller's "Module" entry.
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128379_("Module", (false));
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						// Stepping sits outside the shell test so the offsets advance for interior
						// positions too. The -1 step matches the -Z direction measured for SOUTH,
						// and the +1 step on xScript below matches +X.
						zScript -= 1;
					}
					xScript += 1;
				}
				yScript += 1;
			}
		} else if (Direction.NORTH == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// Считаем высоту: блоки бункера от контроллера в положительную сторону Y
			for (int index6 = 0; index6 < 32; index6++) {
				if (!("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + ySize, z)).m_60734_()).toString()).contains("bunker"))
					break;
				ySize += 1;
				// Ограничитель или контроллер завершает ряд и входит в размер
				if (((MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y + ySize, z)).m_60734_())) || ((MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y + ySize, z)).m_60734_()))) {
					ySize += 1;
					break;
				}
			}
			// Считаем ширину: блоки бункера в отрицательную сторону X
			for (int index7 = 0; index7 < 32; index7++) {
				// NORTH mirrors SOUTH on both horizontal axes: width is counted along -X, so xSize
				// ends non-positive, and length along +Z.
				if (!("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + xSize, y, z)).m_60734_()).toString()).contains("bunker"))
					break;
				xSize -= 1;
				// Ограничитель или контроллер завершает ряд и входит в размер
				if (((MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x + xSize, y, z)).m_60734_())) || ((MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x + xSize, y, z)).m_60734_()))) {
					xSize -= 1;
					break;
				}
			}
			// Считаем длину: блоки бункера в положительную сторону Z
			for (int index8 = 0; index8 < 32; index8++) {
				if (!("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + zSize)).m_60734_()).toString()).contains("bunker"))
					break;
				zSize += 1;
				// Ограничитель или контроллер завершает ряд и входит в размер
				if (((MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + zSize)).m_60734_())) || ((MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + zSize)).m_60734_()))) {
					zSize += 1;
					break;
				}
			}
			// Обходим стенки модуля и помечаем их блоки ресурсами
			yScript = 0;
			for (int index9 = 0; index9 < (int) (Math.abs(ySize)); index9++) {
				xScript = 0;
				for (int index10 = 0; index10 < (int) (Math.abs(xSize)); index10++) {
					zScript = 0;
					for (int index11 = 0; index11 < (int) (Math.abs(zSize)); index11++) {
						// NORTH edge tests: the X far face is xScript - 1 == xSize because xScript
						// runs 0, -1 and onward, while the Z far face is zScript + 1 == zSize.
						// With xSize -3, the X faces are xScript 0 and -2.
						if (xScript == 0 || xScript - 1 == xSize || yScript == 0 || yScript + 1 == ySize || zScript == 0 || zScript + 1 == zSize)
							if (("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + xScript, y + yScript, z + zScript)).m_60734_()).toString()).contains("bunker") && (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module")) && (ySize != 1 && Math.abs(xSize) != 1 && Math.abs(zSize) != 1)) {
								if (0 < extractEnergySimulate(world, BlockPos.m_274561_(x, y, z), 1, null)) {
									{
										BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
										int _amount = 1;
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.extractEnergy(_amount, false));
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + xScript, y + yScript, z + zScript);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("Energy", (1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
								if (0 < drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 1, null)) {
									{
										BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
										int _amount = 1;
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + xScript, y + yScript, z + zScript);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("Water", (1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
								if (("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()).toString()).contains("filter") && getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z))) == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)))) {
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + xScript, y + yScript, z + zScript);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("Air", (1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							} else if (!world.m_5776_()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128379_("Module", (false));
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						zScript += 1;
					}
					// xScript moves by -1 to follow this branch's negative xSize, while zScript
					// moved by +1 above.
					xScript -= 1;
				}
				yScript += 1;
			}
		} else if (Direction.WEST == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// Считаем высоту: блоки бункера от контроллера в положительную сторону Y
			for (int index12 = 0; index12 < 32; index12++) {
				// WEST counts every axis in the positive direction, so all three sizes end
				// non-negative.
				if (!("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + ySize, z)).m_60734_()).toString()).contains("bunker"))
					break;
				ySize += 1;
				// Ограничитель или контроллер завершает ряд и входит в размер
				if (((MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y + ySize, z)).m_60734_())) || ((MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y + ySize, z)).m_60734_()))) {
					ySize += 1;
					break;
				}
			}
			// Считаем ширину: блоки бункера в положительную сторону X
			for (int index13 = 0; index13 < 32; index13++) {
				if (!("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + xSize, y, z)).m_60734_()).toString()).contains("bunker"))
					break;
				xSize += 1;
				// Ограничитель или контроллер завершает ряд и входит в размер
				if (((MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x + xSize, y, z)).m_60734_())) || ((MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x + xSize, y, z)).m_60734_()))) {
					xSize += 1;
					break;
				}
			}
			// Считаем длину: блоки бункера в положительную сторону Z
			for (int index14 = 0; index14 < 32; index14++) {
				if (!("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + zSize)).m_60734_()).toString()).contains("bunker"))
					break;
				zSize += 1;
				// Ограничитель или контроллер завершает ряд и входит в размер
				if (((MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + zSize)).m_60734_())) || ((MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + zSize)).m_60734_()))) {
					zSize += 1;
					break;
				}
			}
			// Обходим стенки модуля и помечаем их блоки ресурсами
			yScript = 0;
			for (int index15 = 0; index15 < (int) (Math.abs(ySize)); index15++) {
				xScript = 0;
				for (int index16 = 0; index16 < (int) (Math.abs(xSize)); index16++) {
					zScript = 0;
					for (int index17 = 0; index17 < (int) (Math.abs(zSize)); index17++) {
						// With every size positive, each far face uses the + 1 test; for example,
						// zSize 5 puts the Z faces at zScript 0 and 4.
						if (xScript == 0 || xScript + 1 == xSize || yScript == 0 || yScript + 1 == ySize || zScript == 0 || zScript + 1 == zSize)
							if (("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + xScript, y + yScript, z + zScript)).m_60734_()).toString()).contains("bunker") && (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module")) && (ySize != 1 && Math.abs(xSize) != 1 && Math.abs(zSize) != 1)) {
								if (0 < extractEnergySimulate(world, BlockPos.m_274561_(x, y, z), 1, null)) {
									{
										BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
										int _amount = 1;
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.extractEnergy(_amount, false));
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + xScript, y + yScript, z + zScript);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("Energy", (1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
								if (0 < drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 1, null)) {
									{
										BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
										int _amount = 1;
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + xScript, y + yScript, z + zScript);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("Water", (1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
								if (("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()).toString()).contains("filter") && getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z))) == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)))) {
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + xScript, y + yScript, z + zScript);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("Air", (1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							} else if (!world.m_5776_()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128379_("Module", (false));
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						zScript += 1;
					}
					// Both horizontal offsets step +1 in this branch, in line with the positive
					// sizes.
					xScript += 1;
				}
				yScript += 1;
			}
		} else if (Direction.EAST == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// Считаем высоту: блоки бункера от контроллера в положительную сторону Y
			for (int index18 = 0; index18 < 32; index18++) {
				// EAST counts height along +Y and both horizontal axes in the negative direction,
				// so xSize and zSize end non-positive.
				if (!("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + ySize, z)).m_60734_()).toString()).contains("bunker"))
					break;
				ySize += 1;
				// Ограничитель или контроллер завершает ряд и входит в размер
				if (((MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y + ySize, z)).m_60734_())) || ((MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y + ySize, z)).m_60734_()))) {
					ySize += 1;
					break;
				}
			}
			// Считаем ширину: блоки бункера в отрицательную сторону X
			for (int index19 = 0; index19 < 32; index19++) {
				if (!("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + xSize, y, z)).m_60734_()).toString()).contains("bunker"))
					break;
				xSize -= 1;
				// Ограничитель или контроллер завершает ряд и входит в размер
				if (((MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x + xSize, y, z)).m_60734_())) || ((MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x + xSize, y, z)).m_60734_()))) {
					xSize -= 1;
					break;
				}
			}
			// Считаем длину: блоки бункера в отрицательную сторону Z
			for (int index20 = 0; index20 < 32; index20++) {
				if (!("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + zSize)).m_60734_()).toString()).contains("bunker"))
					break;
				zSize -= 1;
				// Ограничитель или контроллер завершает ряд и входит в размер
				if (((MeldenixModBlocks.BUNKER_LIMITER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + zSize)).m_60734_())) || ((MeldenixModBlocks.BUNKER_CONTROLLER.get() == world.m_8055_(BlockPos.m_274561_(x, y, z + zSize)).m_60734_()))) {
					zSize -= 1;
					break;
				}
			}
			// Обходим стенки модуля и помечаем их блоки ресурсами
			yScript = 0;
			for (int index21 = 0; index21 < (int) (Math.abs(ySize)); index21++) {
				xScript = 0;
				for (int index22 = 0; index22 < (int) (Math.abs(xSize)); index22++) {
					zScript = 0;
					for (int index23 = 0; index23 < (int) (Math.abs(zSize)); index23++) {
						// Both horizontal far faces use the - 1 test here; for example, xSize -4
						// and zSize -3 put the X faces at 0 and -3 and the Z faces at 0 and -2.
						if (xScript == 0 || xScript - 1 == xSize || yScript == 0 || yScript + 1 == ySize || zScript == 0 || zScript - 1 == zSize)
							if (("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + xScript, y + yScript, z + zScript)).m_60734_()).toString()).contains("bunker") && (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "Module")) && (ySize != 1 && Math.abs(xSize) != 1 && Math.abs(zSize) != 1)) {
								if (0 < extractEnergySimulate(world, BlockPos.m_274561_(x, y, z), 1, null)) {
									{
										BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
										int _amount = 1;
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.extractEnergy(_amount, false));
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + xScript, y + yScript, z + zScript);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("Energy", (1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
								if (0 < drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 1, null)) {
									{
										BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
										int _amount = 1;
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
									}
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + xScript, y + yScript, z + zScript);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("Water", (1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
								if (("" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_()).toString()).contains("filter") && getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y, z))) == getDirectionFromBlockState(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)))) {
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x + xScript, y + yScript, z + zScript);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128347_("Air", (1));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							} else if (!world.m_5776_()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128379_("Module", (false));
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						zScript -= 1;
					}
					// Both horizontal offsets step -1 to match the negative sizes measured for
					// EAST.
					xScript -= 1;
				}
				yScript += 1;
			}
		}
		// Sizes are reported as magnitudes in X, Y, Z order, and each must exceed 1. For example,
		// xSize -3, ySize 4 and zSize 5 give the dimensions message ending in 3x4x5. Any size of 0
		// or magnitude 1, including the unmatched-facing case, gives the too-small message.
		if (1 < Math.abs(Math.round(ySize)) && 1 < Math.abs(Math.round(xSize)) && 1 < Math.abs(Math.round(zSize)))
			return "Размеры модуля " + (Math.abs(Math.round(xSize))) + "x" + (Math.abs(Math.round(ySize))) + "x" + (Math.abs(Math.round(zSize)));
		else
			return "Модуль слишком мал";
	}

	/**
	 * A property named "facing" of type DirectionProperty wins. Otherwise a property named "axis"
	 * holding Direction.Axis values yields the direction built from that axis with
	 * AxisDirection.POSITIVE, and anything else returns NORTH. Callers therefore treat blocks
	 * without either property as facing NORTH.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		Property<?> prop = blockState.m_60734_().m_49965_().m_61081_("facing");
		if (prop instanceof DirectionProperty dp)
			return blockState.m_61143_(dp);
		prop = blockState.m_60734_().m_49965_().m_61081_("axis");
		// Only the first element of ep.m_6908_() is checked to decide that the property holds
		// Direction.Axis values before the current value is cast.
		return prop instanceof EnumProperty ep && ep.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) blockState.m_61143_(ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
	}

	/**
	 * Returns the boolean stored under tag in the block entity's persistent data, or false when
	 * there is no block entity at pos.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128471_(tag);
		return false;
	}

	/**
	 * Asks the energy capability on the given side how much of amount it could extract, with the
	 * simulate flag true, so nothing is removed. The AtomicInteger only carries the lambda's
	 * result out, and it stays 0 with no block entity or no energy capability.
	 */
	private static int extractEnergySimulate(LevelAccessor level, BlockPos pos, int amount, Direction direction) {
		AtomicInteger result = new AtomicInteger(0);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null)
			entity.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> result.set(capability.extractEnergy(amount, true)));
		return result.get();
	}

	/**
	 * Fluid counterpart: drains amount in SIMULATE mode and returns the amount of the resulting
	 * stack, or 0 with no block entity or no fluid capability.
	 */
	private static int drainTankSimulate(LevelAccessor level, BlockPos pos, int amount, Direction direction) {
		AtomicInteger result = new AtomicInteger(0);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null)
			entity.getCapability(ForgeCapabilities.FLUID_HANDLER, direction).ifPresent(capability -> result.set(capability.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount()));
		return result.get();
	}
}
