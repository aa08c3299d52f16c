/*
 * Runs on every living entity's tick and keeps entities in the prunus level within an area. Beyond
 * x 2 to 30 or z 3 to 28, it sets blocks in a 3 by 3 patch at height 1 around the entity's column.
 * Below y 0, it applies an effect and moves the entity back to y 3.
 */
package meldenix.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PrunusScriptProcedure {

	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity's own level and position are fed into execute each tick.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse("meldenix:prunus")) == entity.m_9236_().m_46472_()) {
			// The bounds are inclusive: x of 2 or 30 and z of 3 or 28 count as inside. For
			// example, x 31.4 and z 10 is outside, so the nine positions from x-1 to x+1 and z-1
			// to z+1 at y 1 get the default state of Blocks.f_50375_ with flag 3.
			if (x < 2 || x > 30 || z < 3 || z > 28) {
				world.m_7731_(BlockPos.m_274561_(x, 1, z), Blocks.f_50375_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x + 1, 1, z), Blocks.f_50375_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x, 1, z + 1), Blocks.f_50375_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x + 1, 1, z + 1), Blocks.f_50375_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x - 1, 1, z), Blocks.f_50375_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x, 1, z - 1), Blocks.f_50375_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x - 1, 1, z - 1), Blocks.f_50375_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x + 1, 1, z - 1), Blocks.f_50375_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x - 1, 1, z + 1), Blocks.f_50375_.m_49966_(), 3);
			}
			// The effect lasts 100 ticks at amplifier 0 and is added only when the level is not
			// client-side. The reset to y 3 keeps x and z, and a ServerPlayer also receives it
			// through its connection.
			if (y < 0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100, 0, false, false));
				{
					Entity _ent = entity;
					_ent.m_6021_(x, 3, z);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, 3, z, _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}
