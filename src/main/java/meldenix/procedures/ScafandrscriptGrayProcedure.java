/*
 * Ties the gray suit's helmet, leggings and boots to its main chestplate, checked on every living
 * entity's tick. While the chestplate is worn, each missing piece is put into its slot, the item
 * it displaces is given back, and the chestplate's tag data is copied onto the new piece. Wearing
 * the helmet without the chestplate strips the helmet and any matching leggings and boots. Players
 * also lose one loose copy of each unworn piece per tick, so the pieces cannot be kept outside the
 * slots.
 */
package meldenix.procedures;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

import meldenix.init.MeldenixModAttributes;
import meldenix.init.MeldenixModItems;

@Mod.EventBusSubscriber
public class ScafandrscriptGrayProcedure {
	/**
	 * This fires for every living entity on every tick, so each block below must give a sensible
	 * result when it runs again on the next tick.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same checks without an event, for callers outside the tick hook.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null) {
			return;
		}
		// The blocks run in order within one tick, so clearing the head here makes the helmet
		// check below true at once, and a player's loose helmet is also taken this tick.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == MeldenixModItems.SCAFANDR_GRAY_HELMET.get() && !(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == MeldenixModItems.SCAFANDR_GRAY_MAIN_CHESTPLATE.get()))) {
			// A missing attribute reads as 0.0, but the inner check then skips the reset; a base
			// value of exactly 2 is kept, and any other value becomes 0.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get()) ? _livEnt.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22115_() : 0.0) != 2) {
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get()))) {
					_livEnt.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22100_(0);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
			}
			// Only this suit's leggings and boots are cleared; other armor in those slots stays.
			if (entity instanceof LivingEntity _entity && _entity.m_6844_(EquipmentSlot.LEGS).m_41720_() == MeldenixModItems.SCAFANDR_GRAY_LEGGINGS.get()) {
				_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
			}
			if (entity instanceof LivingEntity _entity && _entity.m_6844_(EquipmentSlot.FEET).m_41720_() == MeldenixModItems.SCAFANDR_GRAY_BOOTS.get()) {
				_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
			}
		}
		// This runs on every tick the helmet is not worn, so a player holding spare helmets loses
		// one per tick.
		if (!((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == MeldenixModItems.SCAFANDR_GRAY_HELMET.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MeldenixModItems.SCAFANDR_GRAY_HELMET.get());
				// At most one matching item is taken from the inventory and crafting grid, and
				// this happens before the helmet is equipped below.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// After this block the head check fails on later ticks, so the give-back and tag copy
			// happen once per equip.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == MeldenixModItems.SCAFANDR_GRAY_MAIN_CHESTPLATE.get()) {
				if (entity instanceof Player _player) {
					// The copy takes whatever was in the head slot, with its count set to 1.
					ItemStack _setstack = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_))).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				} else if (entity instanceof LivingEntity _holder) {
					// Non-player entities drop the displaced item in the world instead.
					_holder.m_19983_(_holder.m_6844_(EquipmentSlot.HEAD).m_41777_());
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MeldenixModItems.SCAFANDR_GRAY_HELMET.get()));
				}
				{
					// The chestplate's tag is copied onto the helmet now in the slot; a chestplate
					// with no tag leaves the helmet's tag unchanged.
					CompoundTag _nbtTag = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))).m_41783_();
					if (_nbtTag != null)
						(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_))).m_41751_(_nbtTag.m_6426_());
				}
			}
		}
		// Leggings worn with neither the helmet nor the chestplate are not removed, because this
		// block runs only while the leggings are absent.
		if (!((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == MeldenixModItems.SCAFANDR_GRAY_LEGGINGS.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MeldenixModItems.SCAFANDR_GRAY_LEGGINGS.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == MeldenixModItems.SCAFANDR_GRAY_MAIN_CHESTPLATE.get()) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				} else if (entity instanceof LivingEntity _holder) {
					_holder.m_19983_(_holder.m_6844_(EquipmentSlot.LEGS).m_41777_());
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(MeldenixModItems.SCAFANDR_GRAY_LEGGINGS.get()));
				}
				{
					CompoundTag _nbtTag = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))).m_41783_();
					if (_nbtTag != null)
						(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_))).m_41751_(_nbtTag.m_6426_());
				}
			}
		}
		// This repeats the helmet steps for the feet slot: one loose pair of boots is taken, and
		// the chestplate forces the boots on with its tag.
		if (!((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == MeldenixModItems.SCAFANDR_GRAY_BOOTS.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MeldenixModItems.SCAFANDR_GRAY_BOOTS.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == MeldenixModItems.SCAFANDR_GRAY_MAIN_CHESTPLATE.get()) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				} else if (entity instanceof LivingEntity _holder) {
					_holder.m_19983_(_holder.m_6844_(EquipmentSlot.FEET).m_41777_());
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(MeldenixModItems.SCAFANDR_GRAY_BOOTS.get()));
				}
				{
					CompoundTag _nbtTag = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))).m_41783_();
					if (_nbtTag != null)
						(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))).m_41751_(_nbtTag.m_6426_());
				}
			}
		}
	}
}
