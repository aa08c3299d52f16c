/*
 * Handles a click on the suit-upgrade control. When the entity passes UprgadeButtonHideProcedure
 * and its chest item's "Level" tag is below 5, it zeroes counters U0–U7 in the entity's persistent
 * data. It then pulls up to a level-scaled number of each material out of the player's inventory,
 * tallying each removal. After that, each tally is handed back to the player as one stack via
 * ItemHandlerHelper, so the give-back blocks must run after the removal loops that fill the
 * counters. A server player then gets the upgrades menu opened at the given coordinates.
 */
package meldenix.procedures;

import com.google.common.collect.ImmutableList;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;

import meldenix.init.MeldenixModItems;
import meldenix.world.inventory.ScafandrStationInterfaceScafandrUpgradesMenu;

public class ScafandrUpgradeClickProcedure {
	/**
	 * x, y and z are used only to build the block position sent to the menu. A null entity returns
	 * before any counter or inventory is touched.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// Level is read as a double from the chest-slot stack's tag, and a non-living entity falls
		// back to a static ItemStack constant. Both the hide check and Level below 5 must hold, or
		// nothing happens at all, not even the menu opening.
		if (UprgadeButtonHideProcedure.execute(entity) && 5 > (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")) {
			// All eight counters are reset so that tallies from an earlier click are not added
			// into the stack sizes returned below.
			entity.getPersistentData().m_128347_("U0", 0);
			entity.getPersistentData().m_128347_("U1", 0);
			entity.getPersistentData().m_128347_("U2", 0);
			entity.getPersistentData().m_128347_("U3", 0);
			entity.getPersistentData().m_128347_("U4", 0);
			entity.getPersistentData().m_128347_("U5", 0);
			entity.getPersistentData().m_128347_("U6", 0);
			entity.getPersistentData().m_128347_("U7", 0);
			// A Level above 0 takes the material branch. A Level of 0 or below falls through to
			// the time-filter branch.
			if (0 < (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")) {
				// Every material block has this shape. The outer check skips the loop when none is
				// held, and the loop condition rechecks presence each pass, so it stops early once
				// the inventory runs out.
				if (hasEntityInInventory(entity, new ItemStack(MeldenixModItems.PORTABLE_ACCUMULATOR.get()))) {
					// The cap is factor times 2^Level, truncated to int. At Level 1 this is 0.5*2
					// = 1 accumulator, and at Level 4 it is 0.5*16 = 8.
					for (int index0 = 0; index0 < (int) ((0.5) * Math.pow(2, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")))
							&& hasEntityInInventory(entity, new ItemStack(MeldenixModItems.PORTABLE_ACCUMULATOR.get())); index0++) {
						{
							double _setval = entity.getPersistentData().m_128459_("U1") + 1;
							entity.getPersistentData().m_128347_("U1", _setval);
						}
						// Only a player actually loses items. hasEntityInInventory is false for
						// any other entity, so the loop does not run for them.
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(MeldenixModItems.PORTABLE_ACCUMULATOR.get());
							// One item is removed per pass. The predicate compares only the item
							// type, so tags on the held stack do not block the match.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				}
				if (hasEntityInInventory(entity, new ItemStack(Blocks.f_50041_))) {
					// With factor 3, Level 2 allows 3*4 = 12 removals.
					for (int index1 = 0; index1 < (int) ((3) * Math.pow(2, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")))
							&& hasEntityInInventory(entity, new ItemStack(Blocks.f_50041_)); index1++) {
						{
							double _setval = entity.getPersistentData().m_128459_("U2") + 1;
							entity.getPersistentData().m_128347_("U2", _setval);
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(Blocks.f_50041_);
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				}
				if (hasEntityInInventory(entity, new ItemStack(Items.f_42416_))) {
					// Factor 4 gives the largest cap. At Level 4, the highest the gate lets
					// through, it is 4*16 = 64.
					for (int index2 = 0; index2 < (int) ((4) * Math.pow(2, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")))
							&& hasEntityInInventory(entity, new ItemStack(Items.f_42416_)); index2++) {
						{
							double _setval = entity.getPersistentData().m_128459_("U3") + 1;
							entity.getPersistentData().m_128347_("U3", _setval);
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(Items.f_42416_);
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				}
				if (hasEntityInInventory(entity, new ItemStack(Items.f_151052_))) {
					// The fractional factor is truncated by the int cast: Level 1 gives (int)3.0 =
					// 3 and Level 2 gives 6.
					for (int index3 = 0; index3 < (int) ((1.5) * Math.pow(2, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")))
							&& hasEntityInInventory(entity, new ItemStack(Items.f_151052_)); index3++) {
						{
							double _setval = entity.getPersistentData().m_128459_("U4") + 1;
							entity.getPersistentData().m_128347_("U4", _setval);
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(Items.f_151052_);
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				}
				if (hasEntityInInventory(entity, new ItemStack(MeldenixModItems.HIGHVOLTAGE_WIRE.get()))) {
					// With no factor the wire cap is just 2^Level, for example 8 at Level 3.
					for (int index4 = 0; index4 < (int) (Math.pow(2, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")))
							&& hasEntityInInventory(entity, new ItemStack(MeldenixModItems.HIGHVOLTAGE_WIRE.get())); index4++) {
						{
							double _setval = entity.getPersistentData().m_128459_("U5") + 1;
							entity.getPersistentData().m_128347_("U5", _setval);
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(MeldenixModItems.HIGHVOLTAGE_WIRE.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				}
				if (hasEntityInInventory(entity, new ItemStack(MeldenixModItems.ELECTRO_LAMP.get()))) {
					// The lamp uses the same 2^Level cap as the wire.
					for (int index5 = 0; index5 < (int) (Math.pow(2, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")))
							&& hasEntityInInventory(entity, new ItemStack(MeldenixModItems.ELECTRO_LAMP.get())); index5++) {
						{
							double _setval = entity.getPersistentData().m_128459_("U6") + 1;
							entity.getPersistentData().m_128347_("U6", _setval);
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(MeldenixModItems.ELECTRO_LAMP.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				}
				if (hasEntityInInventory(entity, new ItemStack(MeldenixModItems.RUBBER.get()))) {
					// Rubber shares factor 3 with the block above, so Level 3 allows 24.
					for (int index6 = 0; index6 < (int) ((3) * Math.pow(2, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")))
							&& hasEntityInInventory(entity, new ItemStack(MeldenixModItems.RUBBER.get())); index6++) {
						{
							double _setval = entity.getPersistentData().m_128459_("U7") + 1;
							entity.getPersistentData().m_128347_("U7", _setval);
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(MeldenixModItems.RUBBER.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				}
				{
					// The U1 counter is stored as a double and cast to int for the stack size, so
					// the returned stack holds exactly the tally from the accumulator loop.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MeldenixModItems.PORTABLE_ACCUMULATOR.get()).m_41777_();
						_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U1"));
						// giveItemToPlayer inserts into the player's inventory, and any part that
						// does not fit is dropped at the player.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					if (entity instanceof Player _player) {
						// The same give-back runs for each material in turn, each reading its own
						// counter (U2 here).
						ItemStack _setstack = new ItemStack(Blocks.f_50041_).m_41777_();
						_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U2"));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42416_).m_41777_();
						_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U3"));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_151052_).m_41777_();
						_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U4"));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MeldenixModItems.HIGHVOLTAGE_WIRE.get()).m_41777_();
						_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U5"));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MeldenixModItems.ELECTRO_LAMP.get()).m_41777_();
						_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U6"));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MeldenixModItems.RUBBER.get()).m_41777_();
						_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U7"));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				if (hasEntityInInventory(entity, new ItemStack(MeldenixModItems.TIME_FILTER.get()))) {
					// Time filters use a fixed cap of 2 that does not depend on Level.
					for (int index7 = 0; index7 < 2 && hasEntityInInventory(entity, new ItemStack(MeldenixModItems.TIME_FILTER.get())); index7++) {
						{
							double _setval = entity.getPersistentData().m_128459_("U0") + 1;
							entity.getPersistentData().m_128347_("U0", _setval);
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(MeldenixModItems.TIME_FILTER.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				}
				{
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MeldenixModItems.TIME_FILTER.get()).m_41777_();
						// The U0 tally is returned the same way as the material stacks, so a
						// player holding one filter gets back a stack of one.
						_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U0"));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
			// Only a server-side player gets the screen. The same BlockPos goes to openScreen and
			// into the buffer the menu is built from.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// A literal title string is used rather than a translation key.
						return Component.m_237113_("ScafandrStationInterfaceScafandrUpgrades");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// A fresh buffer carrying only the block position is passed to the menu
						// constructor, which reads its position from it.
						return new ScafandrStationInterfaceScafandrUpgradesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}

	/**
	 * Scans the main, armor and offhand compartments for a non-empty stack that ItemStack's
	 * two-stack comparison matches to the given stack, and returns true on the first hit. A
	 * non-player always yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// ImmutableList groups the three live compartment lists so a single nested loop can
			// walk them all.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstackiterator : list) {
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
