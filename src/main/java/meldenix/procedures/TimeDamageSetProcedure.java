/*
 * Runs on every living-entity tick and applies time damage while the world-wide Damage variable is
 * 1. It also sets the f_46134_ game rule off while that variable is 1 and on otherwise.
 * TheWatcherEntity is always skipped, and so is any entity whose GETTIMEDAMAGE or BUNKER attribute
 * is nonzero. Players are hurt with the meldenix:time_damage source. Most other entities get an
 * effect at amplifier 255 for Integer.MAX_VALUE ticks and are queued for removal after a delay
 * derived from DangerLevelProcedure. Vanilla dragons are hurt instead of removed.
 */
package meldenix.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import meldenix.MeldenixMod;
import meldenix.entity.TheWatcherEntity;
import meldenix.init.MeldenixModAttributes;
import meldenix.network.MeldenixModVariables;

@Mod.EventBusSubscriber
public class TimeDamageSetProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Passes the ticking entity's own level and position, so particles and the queued removal
		// use where it stood on this tick.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it forwards a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof TheWatcherEntity)) {
			// Damage is the flag flipped by TimeDestroyerOnProcedure. Any value other than 1
			// counts as off.
			if (MeldenixModVariables.MapVariables.get(world).Damage == 1) {
				// An entity lacking an attribute reads 0 for it, so entities without both
				// attributes are affected, while a nonzero value in either exempts them.
				if ((entity instanceof LivingEntity _livingEntity28 && _livingEntity28.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get())
						? _livingEntity28.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22135_()
						: 0) == 0
						&& (entity instanceof LivingEntity _livingEntity27 && _livingEntity27.m_21204_().m_22171_(MeldenixModAttributes.BUNKER.get())
								? _livingEntity27.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22135_()
								: 0) == 0) {
					if (entity instanceof Player) {
						// Damage is ten times the danger level, applied on each tick. Example: a
						// danger level of 2 deals 20 per tick.
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("meldenix:time_damage")))), (float) (DangerLevelProcedure.execute(world, entity) * 10));
						if (!entity.m_6084_()) {
							// Particle count is m_20205_ * 10 * m_20206_ truncated. Example: 0.6
							// and 1.8 give 10.8, so 10 particles.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123778_, x, y, z, (int) (entity.m_20205_() * 10 * entity.m_20206_()), entity.m_20205_() / 3, entity.m_20206_() / 1.8, entity.m_20205_() / 3, 0);
						}
					// AI-less mobs, armor stands, car entities and the vanilla dragon are not erased
					} else if (!((entity instanceof Mob _entity && _entity.m_21525_()) || (entity instanceof ArmorStand)
							|| (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).contains("_car") || (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).contains("car_")
							|| ((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).contains("minecraft:") && (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).contains("dragon")))) {
						// The effect is added only where m_5776_ on the entity's level is false.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, Integer.MAX_VALUE, 255, false, false));
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						{
							final Entity _ent = entity;
							// The delay is 20 divided by the danger level, cast to int. Example:
							// level 2 waits 10, level 3 waits 6.
							MeldenixMod.queueServerWork((int) (20 / DangerLevelProcedure.execute(world, entity)), () -> {
								{
									// The danger level is recomputed when the task runs, and the
									// loop body repeats once per whole level. A level below 1 runs
									// no iterations, so the entity is neither removed nor given
									// particles. The x, y and z values are the position captured
									// when the task was queued.
									for (int index2 = 0; index2 < (int) (DangerLevelProcedure.execute(world, _ent)); index2++) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123778_, x, y, z, (int) (_ent.m_20205_() * 10 * _ent.m_20206_()), _ent.m_20205_() / 3, _ent.m_20206_() / 1.8, _ent.m_20205_() / 3, 0);
										if (!_ent.m_9236_().m_5776_())
											_ent.m_146870_();
									}
								}
							});
						}
					}
					// Checked for players and non-players alike. Dragons, kept out of the removal
					// branch above, take damage equal to the danger level rather than ten times
					// it.
					if ((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).contains("minecraft:") && (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).contains("dragon")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, Integer.MAX_VALUE, 255, false, false));
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("meldenix:time_damage")))), (float) (DangerLevelProcedure.execute(world, entity)));
					}
				}
				// mob loot stays off while time damage is active
				world.m_6106_().m_5470_().m_46170_(GameRules.f_46134_).m_46246_(false, world.m_7654_());
			} else {
				// Restores the rule whenever the flag is off; as above, this is done on each
				// entity tick.
				world.m_6106_().m_5470_().m_46170_(GameRules.f_46134_).m_46246_(true, world.m_7654_());
			}
		}
	}
}
