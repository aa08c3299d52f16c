/*
 * Runs on each player tick to enforce antiskint rules kept in the PLAYER_VARIABLES capability. It
 * deals infinite meldenix:antiskint_damage when the f_22276_ value is not positive, restores that
 * value from ASH when it has dropped to ASH or below outside SPARK_BURN, and, while a player
 * carries any antiskint item, raises SPARK_BURN step by step through the ASL counter until ASL 10
 * brings lethal damage. Carrying none resets ASL to 0.
 */
package meldenix.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import meldenix.init.MeldenixModBlocks;
import meldenix.init.MeldenixModItems;
import meldenix.init.MeldenixModMobEffects;
import meldenix.network.MeldenixModVariables;

@Mod.EventBusSubscriber
public class AntiskintScriptProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires for both phases, so filtering to END keeps the logic to one run per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities, or ones without the f_22276_ attribute, count as 0 here and so take
		// the infinite damage too.
		if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22276_)
				? _livEnt2.m_21051_(Attributes.f_22276_).m_22135_()
				: 0) <= 0) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("meldenix:antiskint_damage")))), Float.POSITIVE_INFINITY);
		}
		// Reads use orElse with a new PlayerVariables, so an entity lacking the capability is
		// compared with that object's default ASH, while writes through ifPresent skip it.
		if ((!(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MeldenixModMobEffects.SPARK_BURN.get())))
				&& (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21204_().m_22171_(Attributes.f_22276_)
						? _livEnt5.m_21051_(Attributes.f_22276_).m_22135_()
						: 0) <= (entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MeldenixModVariables.PlayerVariables()))
								.ASH) {
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_))
				_entity.m_21051_(Attributes.f_22276_).m_22100_((entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MeldenixModVariables.PlayerVariables())).ASH);
			{
				double _setval = 0;
				// DR is cleared and synced only in this branch, together with the base value being
				// restored from ASH.
				entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DR = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Block entries are wrapped in ItemStack so they compare as the items of ANTISKINT_ORE and
		// ANTISKINT_CLASTER.
		if (hasEntityInInventory(entity, new ItemStack(MeldenixModBlocks.ANTISKINT_ORE.get()))
				|| hasEntityInInventory(entity, new ItemStack(MeldenixModItems.ANTISKINT_PIECE.get()))
				|| hasEntityInInventory(entity, new ItemStack(MeldenixModItems.ANTISKINT_SHARD.get()))
				|| hasEntityInInventory(entity, new ItemStack(MeldenixModItems.ANTISKINT_CRYSTAL.get()))
				|| hasEntityInInventory(entity, new ItemStack(MeldenixModBlocks.ANTISKINT_CLASTER.get()))) {
			// Example: ASL 0 and no SPARK_BURN apply a 600-tick SPARK_BURN of amplifier 0, and the
			// step below sets ASL to 1; each later expiry reapplies it one amplifier higher.
			// Players with f_35937_ set skip this and the damage branch.
			if (!((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(MeldenixModMobEffects.SPARK_BURN.get()))
					|| (entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))
					&& 10 > (entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MeldenixModVariables.PlayerVariables())).ASL) {
				// The effect is added only where the level's m_5776_ is false; elsewhere no effect
				// appears, yet ASL is still rewritten below.
				if (!(entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_9236_().m_5776_() : false)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MeldenixModMobEffects.SPARK_BURN.get(), 600, (int) (entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MeldenixModVariables.PlayerVariables())).ASL, true, false));
					}
				}
			}
			if (!((entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(MeldenixModMobEffects.SPARK_BURN.get()))
					|| (entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))
					&& 10 <= (entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MeldenixModVariables.PlayerVariables())).ASL) {
				// An amplifier-9 effect sets ASL to 10, so when it expires this branch deals
				// infinite damage instead of applying another.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
						.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("meldenix:antiskint_damage")))), Float.POSITIVE_INFINITY);
			}
			{
				// Runs after the add above, so an effect added this tick is already seen; while
				// SPARK_BURN lasts ASL stays at amplifier plus one, and without it ASL becomes 1.
				double _setval = (entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(MeldenixModMobEffects.SPARK_BURN.get())
						? _livEnt35.m_21124_(MeldenixModMobEffects.SPARK_BURN.get()).m_19564_()
						: 0) + 1;
				entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ASL = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Dropping every antiskint item resets the count, so the next pickup starts again
				// at amplifier 0.
				double _setval = 0;
				entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ASL = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

	/**
	 * Only players are searched and any other entity yields false. Compartments f_35974_, f_35975_
	 * and f_35976_ are scanned in that order, skipping stacks where m_41619_ is true and returning
	 * at the first one that ItemStack.m_41656_ matches with the probe stack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inventory = _player.m_150109_();
			List<NonNullList<ItemStack>> _compartments = ImmutableList.of(_inventory.f_35974_, _inventory.f_35975_, _inventory.f_35976_);
			for (List<ItemStack> _slots : _compartments) {
				for (ItemStack _itstk : _slots) {
					if (!_itstk.m_41619_()) {
						if (ItemStack.m_41656_(_itstk, itemstack)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
}
