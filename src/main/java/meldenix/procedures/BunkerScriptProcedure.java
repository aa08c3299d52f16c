/*
 * Each tick of every living entity, this code checks whether the entity sits inside a supplied
 * bunker and records the answer in its BUNKER attribute. The tick handler passes the entity's
 * level and position to execute. execute walks six straight lines out from that position, looking
 * for a meldenix:bunker block whose block entity stores Energy, Water and Air all equal to 1. The
 * attribute is set to 1 only when all six lines hit such a block, or when the entity type reached
 * through m_20201_ has a registry key containing "stdrive:"; otherwise it is set to 0. The stdrive
 * case also completes the meldenix:st_drive advancement for server players.
 */
package meldenix.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import meldenix.init.MeldenixModAttributes;

@Mod.EventBusSubscriber
public class BunkerScriptProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The event's own entity supplies both the level and the coordinates, so the scan is
		// centred on that entity.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event, which execute never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The Plus/Minus values are running offsets along each axis, and the P/M values are 0/1
		// flags that record whether that direction found a supplied bunker block.
		double yPlus = 0;
		double yMinus = 0;
		double xPlus = 0;
		double xMinus = 0;
		double zPlus = 0;
		double zMinus = 0;
		double yP = 0;
		double yM = 0;
		double xP = 0;
		double xM = 0;
		double zP = 0;
		double zM = 0;
		// Look up to 32 blocks in each of the six directions for a bunker block with energy, water and air supplied
		yPlus = 0;
		// Offsets 0 through 31 are tested, so the first position checked is the entity's own
		// block, and a qualifying bunker block there satisfies all six directions at once.
		for (int index0 = 0; index0 < 32; index0++) {
			if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, (y + yPlus), z)).m_60734_()).toString().contains("meldenix:bunker")
					&& (1 == getBlockNBTNumber(world, BlockPos.m_274561_(x, (y + yPlus), z), "Energy") && (1 == getBlockNBTNumber(world, BlockPos.m_274561_(x, (y + yPlus), z), "Water") && 1 == getBlockNBTNumber(world, BlockPos.m_274561_(x, (y + yPlus), z), "Air")))) {
				yP = 1;
				break;
			} else {
				// The flag ends at 1 only through the break; if none of the 32 positions qualify,
				// it stays 0.
				yP = 0;
			}
			yPlus = yPlus + 1;
		}
		yMinus = 0;
		// The downward scan also starts at offset 0 and then goes -1, -2, down to -31, so a bunker
		// block 3 below is found on the fourth pass.
		for (int index1 = 0; index1 < 32; index1++) {
			if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, (y + yMinus), z)).m_60734_()).toString().contains("meldenix:bunker")
					&& (1 == getBlockNBTNumber(world, BlockPos.m_274561_(x, (y + yMinus), z), "Energy") && (1 == getBlockNBTNumber(world, BlockPos.m_274561_(x, (y + yMinus), z), "Water") && 1 == getBlockNBTNumber(world, BlockPos.m_274561_(x, (y + yMinus), z), "Air")))) {
				yM = 1;
				break;
			} else {
				yM = 0;
			}
			yMinus = yMinus - 1;
		}
		xPlus = 0;
		for (int index2 = 0; index2 < 32; index2++) {
			if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + xPlus, y, z)).m_60734_()).toString().contains("meldenix:bunker")
					&& (1 == getBlockNBTNumber(world, BlockPos.m_274561_(x + xPlus, y, z), "Energy") && (1 == getBlockNBTNumber(world, BlockPos.m_274561_(x + xPlus, y, z), "Water") && 1 == getBlockNBTNumber(world, BlockPos.m_274561_(x + xPlus, y, z), "Air")))) {
				xP = 1;
				break;
			} else {
				xP = 0;
			}
			xPlus = xPlus + 1;
		}
		xMinus = 0;
		for (int index3 = 0; index3 < 32; index3++) {
			if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + xMinus, y, z)).m_60734_()).toString().contains("meldenix:bunker")
					&& (1 == getBlockNBTNumber(world, BlockPos.m_274561_(x + xMinus, y, z), "Energy") && (1 == getBlockNBTNumber(world, BlockPos.m_274561_(x + xMinus, y, z), "Water") && 1 == getBlockNBTNumber(world, BlockPos.m_274561_(x + xMinus, y, z), "Air")))) {
				xM = 1;
				break;
			} else {
				xM = 0;
			}
			xMinus = xMinus - 1;
		}
		zPlus = 0;
		for (int index4 = 0; index4 < 32; index4++) {
			if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + zPlus)).m_60734_()).toString().contains("meldenix:bunker")
					&& (1 == getBlockNBTNumber(world, BlockPos.m_274561_(x, y, z + zPlus), "Energy") && (1 == getBlockNBTNumber(world, BlockPos.m_274561_(x, y, z + zPlus), "Water") && 1 == getBlockNBTNumber(world, BlockPos.m_274561_(x, y, z + zPlus), "Air")))) {
				zP = 1;
				break;
			} else {
				zP = 0;
			}
			zPlus = zPlus + 1;
		}
		zMinus = 0;
		for (int index5 = 0; index5 < 32; index5++) {
			if (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z + zMinus)).m_60734_()).toString().contains("meldenix:bunker")
					&& (1 == getBlockNBTNumber(world, BlockPos.m_274561_(x, y, z + zMinus), "Energy") && (1 == getBlockNBTNumber(world, BlockPos.m_274561_(x, y, z + zMinus), "Water") && 1 == getBlockNBTNumber(world, BlockPos.m_274561_(x, y, z + zMinus), "Air")))) {
				zM = 1;
				break;
			} else {
				zM = 0;
			}
			zMinus = zMinus - 1;
		}
		// Because of short-circuit order, the stdrive registry lookup runs only when at least one
		// of the six flags is 0.
		if (1 == yP && (1 == yM && (1 == xP && (1 == xM && (1 == zP && 1 == zM))))
				|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_20201_().m_6095_()).toString().contains("stdrive:")) {
			// The attribute is written only when the living entity's attribute map passes the
			// m_22171_ check for BUNKER; other entities are left unchanged.
			if (entity instanceof LivingEntity _entGetArmor4 && _entGetArmor4.m_21204_().m_22171_(MeldenixModAttributes.BUNKER.get()))
				_entGetArmor4.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22100_(1);
		} else {
			if (entity instanceof LivingEntity _entGetArmor7 && _entGetArmor7.m_21204_().m_22171_(MeldenixModAttributes.BUNKER.get()))
				_entGetArmor7.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22100_(0);
		}
		// This stdrive test runs again on its own, so the advancement is handled whether or not
		// the bunker scan succeeded.
		if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_20201_().m_6095_()).toString().contains("stdrive:")) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("meldenix:st_drive"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Once m_8193_ reports true the loop is skipped, so later ticks award nothing
				// further.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}

	/**
	 * Returns the named number from the block entity's persistent data, or -1 when the position
	 * has no block entity; -1 never equals 1, so such positions fail the Energy, Water and Air
	 * checks.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128459_(tag);
		return -1;
	}
}
