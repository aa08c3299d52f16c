/*
 * Gives a danger level of 5 − |4·cos((|x| + |z| − offset) / 300)|, rounded, so from 1 to 5, or 0
 * for a null entity.
 */
package meldenix.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import meldenix.network.MeldenixModVariables;

public class DangerLevelProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		// offset is 0 in meldenix:prunus and MapVariables.zZ elsewhere; for example, at x = z = 0
		// there, cos is 1 and the level is 1.
		return (entity == null) ? 0 : (Math.round((5) + (-1 * (Math.abs((4) * Math.cos((Math.abs((entity.m_20185_())) + (Math.abs((entity.m_20189_()))) - ((ResourceKey.m_135785_(Registries.f_256858_,
				ResourceLocation.parse("meldenix:prunus")) == (entity.m_9236_().m_46472_()) ? 0 : (MeldenixModVariables.MapVariables.get(world).zZ)))) / (300)))))));
	}
}
