/*
 * When world.m_5776_() is false and the entity's DR variable equals 1, this writes ASH back into
 * attribute f_22276_ if the entity has it, then sets DR to 0 and syncs the player variables. In
 * any other case nothing changes.
 */
package meldenix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

import meldenix.network.MeldenixModVariables;

public class SparkBurnEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// only undo a reduction that SparkBurnScript has made (DR == 1); ASH holds the max health from before it
		if (!world.m_5776_() && 1 == (entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).DR) {
			if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity5.m_21051_(Attributes.f_22276_).m_22100_((entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).ASH);
			{
				// Resetting DR to 0 makes a second call do nothing, so ASH is written back at most
				// once for each time DR is set to 1.
				double _setval = 0;
				entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DR = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
