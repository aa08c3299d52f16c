/*
 * Runs an upgrade step on the items in an entity's CHEST, HEAD, LEGS and FEET slots, driven by a
 * numeric "Level" tag on the chest item read through m_41784_ and m_128459_. When that Level lies
 * strictly between 0 and 5, the code takes up to a Level-scaled quota of seven materials from a
 * player's inventory. It counts each item taken under U1 to U7 in the entity's persistent data. It
 * then either raises every slot's Level by one and passes a negative Level-scaled amount to
 * m_6749_, or hands back everything it took. For any other Level it takes up to two TIME_FILTER
 * items, counted under U0. If an ACCUMULATOR_SCAFANDR is also held, it sets every slot's Level to
 * 1; otherwise it returns the filters.
 */
package meldenix.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

import meldenix.init.MeldenixModItems;

public class ScafandrUpgradeProcedure {
	/**
	 * A null entity returns at once. For an entity that is not a Player, hasEntityInInventory is
	 * always false, so no loop runs and no item is taken or given. For such an entity the only
	 * lasting effect is the zeroing of U0 to U7.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// U0 to U7 are per-call tallies of items taken. Zeroing them first keeps counts from an
		// earlier call out of the quota checks further down and out of the refunds, which give
		// back exactly the tallied amounts.
		entity.getPersistentData().m_128347_("U0", 0);
		entity.getPersistentData().m_128347_("U1", 0);
		entity.getPersistentData().m_128347_("U2", 0);
		entity.getPersistentData().m_128347_("U3", 0);
		entity.getPersistentData().m_128347_("U4", 0);
		entity.getPersistentData().m_128347_("U5", 0);
		entity.getPersistentData().m_128347_("U6", 0);
		entity.getPersistentData().m_128347_("U7", 0);
		// The upgrade path runs only for a chest Level strictly above 0 and below 5. A Level of 0,
		// or of 5 and above, falls to the final else branch. For an entity that is not a
		// LivingEntity, the Level is read from ItemStack.f_41583_ instead of a slot.
		if (0 < (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				   .m_41784_().m_128459_("Level")
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						  .m_41784_().m_128459_("Level") < 5) {
			if (hasEntityInInventory(entity, new ItemStack(MeldenixModItems.PORTABLE_ACCUMULATOR.get()))) {
				// Each material loop stops at its quota, or as soon as hasEntityInInventory turns
				// false, so a short inventory leaves the tally below quota. The quota is a
				// multiplier times 2 to the power Level, cast to int: for this material, 0.5 * 2 =
				// 1 at Level 1 and 0.5 * 16 = 8 at Level 4.
				for (int index0 = 0; index0 < (int) (0.5
						* Math.pow(2, (entity instanceof LivingEntity _entGetArmor
								? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_).m_41784_().m_128459_("Level")))
						&& hasEntityInInventory(entity, new ItemStack(MeldenixModItems.PORTABLE_ACCUMULATOR.get())); index0++) {
					// One pass counts one item: the value under U1 read through m_128459_, plus
					// one, is written back through m_128347_ before the removal call.
					entity.getPersistentData().m_128347_("U1", (1 + entity.getPersistentData().m_128459_("U1")));
					if (entity instanceof Player _player) {
						final ItemStack _stktoremove = new ItemStack(MeldenixModItems.PORTABLE_ACCUMULATOR.get());
						// The predicate matches any stack whose m_41720_ result is the same object
						// as the target's, and the count argument is 1, so each pass asks for one
						// matching item.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(Blocks.f_50041_))) {
				// Quota for Blocks.f_50041_ is 3 * 2^Level, tallied in U2: 6 at Level 1, 12 at
				// Level 2, 48 at Level 4.
				for (int index1 = 0; index1 < (int) (3 * Math.pow(2, (entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41784_().m_128459_("Level")))
						&& hasEntityInInventory(entity, new ItemStack(Blocks.f_50041_)); index1++) {
					entity.getPersistentData().m_128347_("U2", (1 + entity.getPersistentData().m_128459_("U2")));
					if (entity instanceof Player _player) {
						final ItemStack _stktoremove = new ItemStack(Blocks.f_50041_);
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42416_))) {
				// Quota for Items.f_42416_ is 4 * 2^Level, tallied in U3: 8 at Level 1, 64 at
				// Level 4.
				for (int index2 = 0; index2 < (int) (4 * Math.pow(2, (entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41784_().m_128459_("Level")))
						&& hasEntityInInventory(entity, new ItemStack(Items.f_42416_)); index2++) {
					entity.getPersistentData().m_128347_("U3", (1 + entity.getPersistentData().m_128459_("U3")));
					if (entity instanceof Player _player) {
						final ItemStack _stktoremove = new ItemStack(Items.f_42416_);
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(Items.f_151052_))) {
				// Quota for Items.f_151052_ is 1.5 * 2^Level, cast to int, tallied in U4: 3 at
				// Level 1, 6 at Level 2, 24 at Level 4.
				for (int index3 = 0; index3 < (int) (1.5 * Math.pow(2, (entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41784_().m_128459_("Level")))
						&& hasEntityInInventory(entity, new ItemStack(Items.f_151052_)); index3++) {
					entity.getPersistentData().m_128347_("U4", (1 + entity.getPersistentData().m_128459_("U4")));
					if (entity instanceof Player _player) {
						final ItemStack _stktoremove = new ItemStack(Items.f_151052_);
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(MeldenixModItems.HIGHVOLTAGE_WIRE.get()))) {
				// The wire here and the lamp below each have a quota of 2^Level, tallied in U5 and
				// U6: 2 at Level 1, 16 at Level 4.
				for (int index4 = 0; index4 < (int) (Math.pow(2, (entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41784_().m_128459_("Level")))
						&& hasEntityInInventory(entity, new ItemStack(MeldenixModItems.HIGHVOLTAGE_WIRE.get())); index4++) {
					entity.getPersistentData().m_128347_("U5", (1 + entity.getPersistentData().m_128459_("U5")));
					if (entity instanceof Player _player) {
						final ItemStack _stktoremove = new ItemStack(MeldenixModItems.HIGHVOLTAGE_WIRE.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(MeldenixModItems.ELECTRO_LAMP.get()))) {
				for (int index5 = 0; index5 < (int) (Math.pow(2, (entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41784_().m_128459_("Level")))
						&& hasEntityInInventory(entity, new ItemStack(MeldenixModItems.ELECTRO_LAMP.get())); index5++) {
					entity.getPersistentData().m_128347_("U6", (1 + entity.getPersistentData().m_128459_("U6")));
					if (entity instanceof Player _player) {
						final ItemStack _stktoremove = new ItemStack(MeldenixModItems.ELECTRO_LAMP.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (hasEntityInInventory(entity, new ItemStack(MeldenixModItems.RUBBER.get()))) {
				// Rubber shares the 3 * 2^Level quota of Blocks.f_50041_ but is tallied separately
				// in U7.
				for (int index6 = 0; index6 < (int) (3 * Math.pow(2, (entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41784_().m_128459_("Level")))
						&& hasEntityInInventory(entity, new ItemStack(MeldenixModItems.RUBBER.get())); index6++) {
					entity.getPersistentData().m_128347_("U7", (1 + entity.getPersistentData().m_128459_("U7")));
					if (entity instanceof Player _player) {
						final ItemStack _stktoremove = new ItemStack(MeldenixModItems.RUBBER.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			// The upgrade succeeds only if every tally equals its full quota, compared against the
			// same expressions, and the player's f_36078_ is at least 2.5 * 2^Level. For a
			// non-player that value counts as 0. Worked at Level 2: U1 must be 2, U2 12, U3 16, U4
			// 6, U5 4, U6 4, U7 12, and f_36078_ at least 10. Any shortfall sends control to the
			// refund branch.
			if (entity.getPersistentData().m_128459_("U1") == 0.5
					* Math.pow(2, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41784_().m_128459_("Level"))
					&& entity.getPersistentData().m_128459_("U2") == 3
							* Math.pow(2, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
									.m_41784_().m_128459_("Level"))
							&& entity.getPersistentData().m_128459_("U3") == 4
									* Math.pow(2, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
											.m_41784_().m_128459_("Level"))
									&& entity.getPersistentData().m_128459_("U4") == 1.5
											* Math.pow(2,
													(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
															: ItemStack.f_41583_)
															.m_41784_().m_128459_("Level"))
											&& entity.getPersistentData().m_128459_("U5") == Math.pow(2,
													(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
															: ItemStack.f_41583_)
															.m_41784_().m_128459_("Level"))
													&& entity.getPersistentData().m_128459_("U6") == Math.pow(2,
															(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
																	: ItemStack.f_41583_)
															.m_41784_().m_128459_("Level"))
															&& entity.getPersistentData().m_128459_("U7") == 3 * Math.pow(2,
																	(entity instanceof LivingEntity _entGetArmor
																			? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
																			: ItemStack.f_41583_)
																			.m_41784_().m_128459_("Level"))
																	&& (entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 2.5
																			* Math.pow(2,
																					(entity instanceof LivingEntity _entGetArmor
																							? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
																							: ItemStack.f_41583_)
																							.m_41784_().m_128459_("Level"))) {
				// m_6749_ receives the negative of (int)(2.5 * 2^Level), for example -5 at Level 1
				// and -40 at Level 4. It runs before the chest Level is raised below, so the old
				// Level sets the amount.
				if (entity instanceof Player _player)
					_player.m_6749_(-(int) (2.5 * Math.pow(2,
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
									.m_41784_().m_128459_("Level"))));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()
						.m_128347_("Level",
								(1 + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
										.m_41784_().m_128459_("Level")));
				// Head, legs and feet are each raised by one from their own Level, not copied from
				// the chest, and only when m_41619_ is false for that slot. For example, a head at
				// Level 2 beside a chest at Level 3 ends at 3 while the chest ends at 4.
				if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41619_())
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_(
							"Level", (1 + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
									.m_41784_().m_128459_("Level")));
				if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41619_())
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_()
							.m_128347_("Level",
									(1 + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
											.m_41784_().m_128459_("Level")));
				if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41619_())
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_()
							.m_128347_("Level",
									(1 + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
											.m_41784_().m_128459_("Level")));
				// m_6915_ is called only on the success path, after every Level write.
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				// Refund: each material goes back as one stack, sized by its tally, through
				// Forge's ItemHandlerHelper.giveItemToPlayer. A player short of even one material
				// therefore gets back every item taken this call, including the full quotas of the
				// others.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MeldenixModItems.PORTABLE_ACCUMULATOR.get()).m_41777_();
					_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U1"));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50041_).m_41777_();
					_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U2"));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42416_).m_41777_();
					_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U3"));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_151052_).m_41777_();
					_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U4"));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MeldenixModItems.HIGHVOLTAGE_WIRE.get()).m_41777_();
					_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U5"));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MeldenixModItems.ELECTRO_LAMP.get()).m_41777_();
					_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U6"));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MeldenixModItems.RUBBER.get()).m_41777_();
					_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U7"));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} else {
			// Reached for a chest Level of 0 or of 5 and above. At most two TIME_FILTER items are
			// taken, one per pass, and tallied in U0; the loop stops early if they run out.
			if (hasEntityInInventory(entity, new ItemStack(MeldenixModItems.TIME_FILTER.get()))) {
				for (int index7 = 0; index7 < 2 && hasEntityInInventory(entity, new ItemStack(MeldenixModItems.TIME_FILTER.get())); index7++) {
					entity.getPersistentData().m_128347_("U0", (1 + entity.getPersistentData().m_128459_("U0")));
					if (entity instanceof Player _player) {
						final ItemStack _stktoremove = new ItemStack(MeldenixModItems.TIME_FILTER.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			// Only when an ACCUMULATOR_SCAFANDR is held and U0 is exactly 2 is one of them taken.
			// With fewer than two filters, or no ACCUMULATOR_SCAFANDR, the else branch returns the
			// filters taken.
			if (hasEntityInInventory(entity, new ItemStack(MeldenixModItems.ACCUMULATOR_SCAFANDR.get()))
					&& entity.getPersistentData().m_128459_("U0") == 2) {
				if (entity instanceof Player _player) {
					final ItemStack _stktoremove = new ItemStack(MeldenixModItems.ACCUMULATOR_SCAFANDR.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Each of the four slots whose stack is not m_41619_ gets Level set to 1 outright,
				// so a chest at Level 5 or above also goes back to 1 here.
				if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41619_())
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()
							.m_128347_("Level", 1);
				if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41619_())
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_(
							"Level", 1);
				if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41619_())
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_(
							"Level", 1);
				if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41619_())
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128347_(
							"Level", 1);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				// Gives back U0 filters, which is 0, 1 or 2 depending on how many the loop took.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MeldenixModItems.TIME_FILTER.get()).m_41777_();
					_setstack.m_41764_((int) entity.getPersistentData().m_128459_("U0"));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}

	/**
	 * Returns true on the first stack in f_35974_, f_35975_ or f_35976_ of the player's Inventory
	 * that is not m_41619_ and for which ItemStack.m_41656_ holds against the given stack. Any
	 * entity that is not a Player gives false, which keeps every removal loop above from running
	 * for it.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack itemstackiterator : compartment) {
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
