/*
 * Turns a just-placed block into a charging-station structure. The block at (x, y, z) is swapped
 * for a part block that keeps the old block's same-named state properties and its block-entity
 * data. The station block goes above it, with the facing of the passed blockstate copied onto it,
 * and a part block goes on top of that. Nine more part blocks then fill a 2×2×3 footprint whose
 * side depends on that facing. getDirectionFromBlockState picks the facing, each branch below
 * calls it again, and every write uses flag 3 so neighbours update and clients are told.
 */
package meldenix.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

import meldenix.init.MeldenixModBlocks;

public class ChargeStationPlacingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Замена блока частью станции с сохранением его свойств
		BlockPos originalPos = BlockPos.m_274561_(x, y, z);
		// Starts from the part block's default state; only properties that this block also defines
		// by name are overwritten below.
		BlockState clonedState = MeldenixModBlocks.CHARGE_PART.get().m_49966_();
		BlockState originalState = world.m_8055_(originalPos);

		// Копирование всех свойств блока
		for (Map.Entry<Property<?>, Comparable<?>> entry : originalState.m_61148_().entrySet()) {
			// Looks up the part block's property with the same name as the original one; a name
			// the part block lacks gives null and is skipped, so a shared "facing" carries over
			// but an unknown property is ignored.
			Property property = clonedState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			if (property != null && clonedState.m_61143_(property) != null) {
				try {
					// setValue rejects a value the part block's property doesn't allow, and the
					// raw cast lets a type mismatch reach the same path; the catch keeps the
					// default value in those cases and moves on to the next property.
					clonedState = (BlockState) clonedState.m_61124_(property, (Comparable) entry.getValue());
				} catch (Exception e) {
					// Пропустить, если свойство неприменимо
				}
			}
		}

		// Копирование данных из tile-сущности
		BlockEntity originalTile = world.m_7702_(originalPos);
		CompoundTag tileData = null;
		if (originalTile != null) {
			// The data must be saved before the block is replaced, because setting the new block
			// drops the old block entity at this position.
			tileData = originalTile.m_187480_();
			originalTile.m_7651_();
		}

		// Установка нового блока
		world.m_7731_(originalPos, clonedState, 3);

		// Применение скопированных данных к новой tile-сущности
		if (tileData != null) {
			BlockEntity newTile = world.m_7702_(originalPos);
			if (newTile != null) {
				try {
					// Loading can fail when the saved data doesn't fit the new block entity type;
					// the failure is ignored and the new entity keeps its defaults.
					newTile.m_142466_(tileData);
				} catch (Exception e) {
					// Пропустить, если не удалось загрузить
				}
			}
		}

		// Основные блоки
		world.m_7731_(BlockPos.m_274561_(x, y + 1, z), MeldenixModBlocks.CHARGE_STATION.get().m_49966_(), 3);
		// Синхронизация свойств верхней части
		Direction facing = getDirectionFromBlockState(blockstate);
		// Reads the station block back from the world rather than using its default state, so the
		// property checks below match what was actually set.
		Block topBlock = world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_();
		BlockState topState = world.m_8055_(BlockPos.m_274561_(x, y + 1, z));
		Property<?> topProperty = topBlock.m_49965_().m_61081_("facing");
		// A facing such as UP, which a horizontal-only facing property can't hold, fails here and
		// falls through to the axis check.
		if (topProperty instanceof DirectionProperty directionProperty && directionProperty.m_6908_().contains(facing)) {
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), topState.m_61124_(directionProperty, facing), 3);
		} else {
			topProperty = topBlock.m_49965_().m_61081_("axis");
			if (topProperty instanceof EnumProperty<?> enumProperty && enumProperty.m_6908_().contains(facing.m_122434_())) {
				// For example, facing EAST on a block with an "axis" property sets axis X.
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z), (BlockState) topState.m_61124_((EnumProperty) enumProperty, facing.m_122434_()), 3);
			}
		}
		// After this the central column is part, station, part from bottom to top; the branches
		// below add the three other columns.
		world.m_7731_(BlockPos.m_274561_(x, y + 2, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
		// Дополнительные части в зависимости от направления
		if (Direction.NORTH == getDirectionFromBlockState(blockstate)) {
			world.m_7731_(BlockPos.m_274561_(x - 1, y, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 2, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y, z + 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z + 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y + 2, z + 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x - 1, y, z + 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z + 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 2, z + 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
		}
		if (Direction.SOUTH == getDirectionFromBlockState(blockstate)) {
			world.m_7731_(BlockPos.m_274561_(x + 1, y, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 2, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y, z - 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z - 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y + 2, z - 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 1, y, z - 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z - 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 2, z - 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
		}
		if (Direction.WEST == getDirectionFromBlockState(blockstate)) {
			world.m_7731_(BlockPos.m_274561_(x + 1, y, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 2, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y, z + 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z + 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y + 2, z + 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 1, y, z + 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z + 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x + 1, y + 2, z + 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
		}
		if (Direction.EAST == getDirectionFromBlockState(blockstate)) {
			world.m_7731_(BlockPos.m_274561_(x - 1, y, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 2, z), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y, z - 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z - 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y + 2, z - 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x - 1, y, z - 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z - 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x - 1, y + 2, z - 1), MeldenixModBlocks.CHARGE_PART.get().m_49966_(), 3);
		}
	}

	/**
	 * Reads a "facing" direction property first; failing that, an "axis" property holding axis
	 * values maps to the positive direction on that axis (X→EAST, Y→UP, Z→SOUTH), and a block with
	 * neither gives NORTH.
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
			// Checks the first possible value so that an unrelated enum property named "axis" is
			// not cast to an axis.
			if (enumProperty.m_6908_().toArray()[0] instanceof Direction.Axis) {
				Direction.Axis axis = (Direction.Axis) blockstate.m_61143_(enumProperty);
				return Direction.m_122387_(axis, Direction.AxisDirection.POSITIVE);
			}
		}

		// Если не нашли свойства, возвращаем направление по умолчанию
		return Direction.NORTH;
	}
}
