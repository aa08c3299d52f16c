/*
 * Returns true for part of the time, switching as time passes.
 */
package meldenix.procedures;

import java.util.Calendar;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class UtkerTalkProcedure {
	public static boolean execute(LevelAccessor world) {
		// When this game rule is on, results of 0 or 1 from m_8044_() mod 4 pass. Otherwise, even
		// wall-clock seconds pass.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46140_)) {
			if (1 >= world.m_8044_() % 4) {
				return true;
			}
		} else {
			if (0 == Calendar.getInstance().get(Calendar.SECOND) % 2) {
				return true;
			}
		}
		return false;
	}
}
