/*
 * Replaces the block at a position with ANTISKINT_ORE. This happens on half of calls at random, or
 * always when the Damage field of MeldenixModVariables.MapVariables for the world equals 1.
 * Property values of the old state are copied onto the new one where the ore has a property of the
 * same name.
 */
package meldenix.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

import meldenix.init.MeldenixModBlocks;
import meldenix.network.MeldenixModVariables;

public class InfectedSkintOreScriptProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Math.random() returns a value in [0, 1), so the first test passes about half the time.
		// Damage is read only when that test fails.
		if (0.5 > Math.random() || 1 == MeldenixModVariables.MapVariables.get(world).Damage) {
			{
				final BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = MeldenixModBlocks.ANTISKINT_ORE.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// carry over the matching properties of the old block state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by name only. A name the ore lacks is skipped, and a
					// value it rejects is dropped by the empty catch, so the ore's default stays
					// in place.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
	}
}
