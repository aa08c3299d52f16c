/*
 * Defines the neutral SPARK_BURN effect, which passes its behaviour to procedures: m_6742_ runs
 * SparkBurnScriptProcedure on the entity, and both attribute hooks run SparkBurnEndProcedure after
 * the base class work.
 */
package meldenix.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import meldenix.procedures.SparkBurnEndProcedure;
import meldenix.procedures.SparkBurnScriptProcedure;

public class SparkBurnMobEffect extends MobEffect {
	public SparkBurnMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Answers true for any duration and amplifier, with no condition attached.
		return true;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base call runs first, so the inherited attribute handling is done before
		// SparkBurnEndProcedure receives the entity and its m_9236_ level.
		super.m_6385_(entity, attributeMap, amplifier);
		SparkBurnEndProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		SparkBurnEndProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SparkBurnScriptProcedure.execute(entity);
	}
}
