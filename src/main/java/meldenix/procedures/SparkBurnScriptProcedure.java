/*
 * Sets an entity's f_22276_ attribute base from a stored ASH value, reduced by the SPARK_BURN
 * effect. ASH is recorded only while the DR flag in the player-variables capability is 0, and DR
 * is then set to 1, so later calls reuse the first ASH instead of re-reading m_21233_.
 */
package meldenix.procedures;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import meldenix.init.MeldenixModMobEffects;
import meldenix.network.MeldenixModVariables;

public class SparkBurnScriptProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A fresh PlayerVariables reads DR as 0, so an entity without the capability enters here,
		// but the ifPresent write below then does nothing for it.
		if (0 == ((entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).DR)) {
			// A non-living entity stores -1, which always falls through to the else branch below.
			double _setval = entity instanceof LivingEntity _livingEntity16 ? _livingEntity16.m_21233_() : -1;
			entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ASH = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Example: ASH 20 with the effect's m_19564_ at 1 gives 20 - 2 * 2 = 16. Without the
		// effect it gives 20 - 2 = 18. Results below 1 use the else branch.
		if (1 <= Math.round((((entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).ASH))
				- 2 * (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MeldenixModMobEffects.SPARK_BURN.get()) ? _livEnt.m_21124_(MeldenixModMobEffects.SPARK_BURN.get()).m_19564_() : 0 : 0)))) {
			if (entity instanceof LivingEntity _livingEntity57 && _livingEntity57.m_21204_().m_22171_(Attributes.f_22276_)) {
				_livingEntity57.m_21051_(Attributes.f_22276_).m_22100_(Math.round((((entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).ASH))
						- 2 * (1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MeldenixModMobEffects.SPARK_BURN.get()) ? _livEnt.m_21124_(MeldenixModMobEffects.SPARK_BURN.get()).m_19564_() : 0 : 0))));
			}
		} else {
			// The base never drops below 1.
			if (entity instanceof LivingEntity _livingEntity85 && _livingEntity85.m_21204_().m_22171_(Attributes.f_22276_)) {
				_livingEntity85.m_21051_(Attributes.f_22276_).m_22100_(1);
			}
		}
		double _setval = 1;
		entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.DR = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
