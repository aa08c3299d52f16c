/*
 * Binds a three-piece orange suit to its main chestplate and drains the chestplate's stored charge
 * on each living-entity tick. Suit pieces worn without the main chestplate are stripped. While the
 * chestplate is worn, missing pieces are put back with the chestplate's tag copied onto them. When
 * the chest item is a charged suit piece, a danger value from DangerLevelProcedure is compared
 * with the suit's Level to pick a mild or heavy drain, and the new tag is mirrored to head, legs
 * and feet. GETTIMEDAMAGE is set to 1 while draining and to 0 with no active suit, but a value of
 * 2 is never overwritten, and heavy drain at low charge can summon a watcher.
 */
package meldenix.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

import meldenix.entity.TheWatcherEntity;
import meldenix.init.MeldenixModAttributes;
import meldenix.init.MeldenixModEntities;
import meldenix.init.MeldenixModItems;
import meldenix.network.MeldenixModVariables;

@Mod.EventBusSubscriber
public class ScafandrscriptProcedure {
	/**
	 * Runs for every living entity on every tick, passing its own level and current coordinates;
	 * the event object is forwarded but the shared body never reads it.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event. It returns false for a null entity or when the
	 * charge was too low for a drain step and went to the zero branch, and true when a drain step
	 * ran or no charged suit is worn.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		return execute(null, world, x, y, z, entity);
	}

	private static boolean execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no equipment to check, so nothing is changed.
		if (entity == null)
			return false;
		// Helmet worn without the main chestplate: strip the other suit parts
		if (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_ORANGE_HELMET.get()
				&& !((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get()))) {
			// A GETTIMEDAMAGE value of 2 is left alone. Any other value, with a missing attribute
			// read as 0, leads to a reset to 0, but only when the attribute exists.
			if (!((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get())
					? (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22115_() : 0)
					: 0) == 2)) {
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get()))
					_entity.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22100_(0);
			}
			// The helmet slot is always cleared in this branch, while legs and feet are cleared
			// only when they hold the matching suit items, so unrelated armour stays on.
			if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
			if (entity instanceof LivingEntity _entity && _entity.m_6844_(EquipmentSlot.LEGS).m_41720_() == MeldenixModItems.SCAFANDR_ORANGE_LEGGINGS.get())
				_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
			if (entity instanceof LivingEntity _entity && _entity.m_6844_(EquipmentSlot.FEET).m_41720_() == MeldenixModItems.SCAFANDR_ORANGE_BOOTS.get())
				_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
		}
		// Missing suit part: remove stray copies from the inventory and restore it from the chestplate
		if (!((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_ORANGE_HELMET.get())) {
			// The count argument of 1 takes out at most one loose helmet from a player's
			// inventory, so a helmet pulled off the head does not linger there as an extra copy.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MeldenixModItems.SCAFANDR_ORANGE_HELMET.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The restore happens only while the main chestplate is worn; without it the head slot
			// stays as it is.
			if ((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get()) {
				if (entity instanceof Player _player) {
					// Whatever now sits in the head slot is handed back as a one-item copy before
					// the slot is overwritten. Players get it through ItemHandlerHelper, which
					// drops it if the inventory is full, and other living entities drop it into
					// the world.
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				} else if (entity instanceof LivingEntity _holder) {
					_holder.m_19983_(_holder.m_6844_(EquipmentSlot.HEAD).m_41777_());
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MeldenixModItems.SCAFANDR_ORANGE_HELMET.get()));
				// The chestplate's tag is copied onto the new helmet so it carries the same
				// values, such as Charge and Level; a chestplate without a tag leaves the helmet
				// untagged.
				CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
				if (_nbtTag != null)
					(entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
			}
		}
		// Same removal and restore for the leggings, again gated on the main chestplate and again
		// taking the chestplate's tag.
		if (!((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_ORANGE_LEGGINGS.get())) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MeldenixModItems.SCAFANDR_ORANGE_LEGGINGS.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if ((entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get()) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt26 ? _livEnt26.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				} else if (entity instanceof LivingEntity _holder) {
					_holder.m_19983_(_holder.m_6844_(EquipmentSlot.LEGS).m_41777_());
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(MeldenixModItems.SCAFANDR_ORANGE_LEGGINGS.get()));
				CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt28 ? _livEnt28.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
				if (_nbtTag != null)
					(entity instanceof LivingEntity _livEnt30 ? _livEnt30.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
			}
		}
		// Same steps for the boots; this block runs after the helmet and leggings blocks, so all
		// three slots are settled before the charge is read below.
		if (!((entity instanceof LivingEntity _livEnt31 ? _livEnt31.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_ORANGE_BOOTS.get())) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MeldenixModItems.SCAFANDR_ORANGE_BOOTS.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if ((entity instanceof LivingEntity _livEnt33 ? _livEnt33.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get()) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (entity instanceof LivingEntity _livEnt34 ? _livEnt34.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				} else if (entity instanceof LivingEntity _holder) {
					_holder.m_19983_(_holder.m_6844_(EquipmentSlot.FEET).m_41777_());
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(MeldenixModItems.SCAFANDR_ORANGE_BOOTS.get()));
				CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt36 ? _livEnt36.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
				if (_nbtTag != null)
					(entity instanceof LivingEntity _livEnt38 ? _livEnt38.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
			}
		}
		// A charged suit needs a chest item whose registry key contains "meldenix:scafandr" (any
		// such item, not only the main chestplate), a Charge above 0.4 and a Level above 0.
		// Missing tag keys read as 0, so a chest item without these values fails here.
		if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt39 ? _livEnt39.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()).toString().contains("meldenix:scafandr")
				&& (entity instanceof LivingEntity _livEnt40 ? _livEnt40.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Charge") > 0.4
				&& (entity instanceof LivingEntity _livEnt45 ? _livEnt45.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level") > 0) {
			// Danger at or below Level picks the mild drain of 0.5 × danger / √Level; for example,
			// danger 4 at Level 4 gives 0.5 × 4 / 2 = 1 charge per tick. The inner branch is taken
			// only when the charge stays at or above 0 after that drain.
			if ((DangerLevelProcedure.execute(world, entity)) <= ((entity instanceof LivingEntity _livEnt50 ? _livEnt50.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level"))) {
				// Danger within the suit level: mild charge drain
				if (!(0 > ((entity instanceof LivingEntity _livEnt52 ? _livEnt52.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Charge")
						- 0.5 * ((DangerLevelProcedure.execute(world, entity))
								/ Math.pow((entity instanceof LivingEntity _livEnt53 ? _livEnt53.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level"), 0.5))))) {
					// The charge changes only when the world-wide Damage variable is 1 and the
					// entity's BUNKER attribute is 0, with a missing attribute counting as 0.
					// Otherwise the tick still counts as a drain step and returns true.
					if (MeldenixModVariables.MapVariables.get(world).Damage == 1) {
						if (0 == (entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21204_().m_22171_(MeldenixModAttributes.BUNKER.get())
								? (entity instanceof LivingEntity _livEnt67 ? _livEnt67.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22115_() : 0)
								: 0)) {
							(entity instanceof LivingEntity _livEnt59 ? _livEnt59.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("Charge",
									((entity instanceof LivingEntity _livEnt61 ? _livEnt61.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Charge")
											- 0.5 * ((DangerLevelProcedure.execute(world, entity))
													/ Math.pow((entity instanceof LivingEntity _livEnt64 ? _livEnt64.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level"), 0.5))));
							{
								// After each charge change the chestplate's tag is copied to the
								// head, legs and feet items so all worn pieces show the new
								// charge; these copies overwrite any tag those pieces held.
								CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt67 ? _livEnt67.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
								if (_nbtTag != null)
									(entity instanceof LivingEntity _livEnt69 ? _livEnt69.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
							}
							{
								CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt71 ? _livEnt71.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
								if (_nbtTag != null)
									(entity instanceof LivingEntity _livEnt73 ? _livEnt73.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
							}
							{
								CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt75 ? _livEnt75.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
								if (_nbtTag != null)
									(entity instanceof LivingEntity _livEnt77 ? _livEnt77.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
							}
						}
					}
					// GETTIMEDAMAGE is set to 1 while the suit drains, unless it already holds 2;
					// an entity without the attribute is skipped.
					if (!((entity instanceof LivingEntity _livEnt78 && _livEnt78.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get())
							? (entity instanceof LivingEntity _livEnt79 ? _livEnt79.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22115_() : 0)
							: 0) == 2)) {
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get()))
							_entity.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22100_(1);
					}
					return true;
				} else {
					// The drain would push the charge below 0, so under the same Damage and BUNKER
					// conditions the charge is set to exactly 0 instead. This path skips the
					// GETTIMEDAMAGE update and ends at return false.
					if (MeldenixModVariables.MapVariables.get(world).Damage == 1) {
						if (0 == (entity instanceof LivingEntity _livEnt87 && _livEnt87.m_21204_().m_22171_(MeldenixModAttributes.BUNKER.get())
								? (entity instanceof LivingEntity _livEnt88 ? _livEnt88.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22115_() : 0)
								: 0)) {
							(entity instanceof LivingEntity _livEnt80 ? _livEnt80.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("Charge", 0);
							{
								CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt82 ? _livEnt82.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
								if (_nbtTag != null)
									(entity instanceof LivingEntity _livEnt84 ? _livEnt84.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
							}
							{
								CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt86 ? _livEnt86.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
								if (_nbtTag != null)
									(entity instanceof LivingEntity _livEnt88 ? _livEnt88.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
							}
							{
								CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt90 ? _livEnt90.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
								if (_nbtTag != null)
									(entity instanceof LivingEntity _livEnt92 ? _livEnt92.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
							}
						}
					}
				}
			} else {
				// Danger above the suit level: heavy charge drain
				if (!(0 > ((entity instanceof LivingEntity _livEnt93 ? _livEnt93.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Charge"))
						- (Math.pow((DangerLevelProcedure.execute(world, entity)), 2) / (0.43 * ((entity instanceof LivingEntity _livEnt98 ? _livEnt98.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
								.m_41784_().m_128459_("Level")))))) {
					// The heavy drain is danger² / (0.43 × Level); for example, danger 6 at Level
					// 2 gives 36 / 0.86 ≈ 41.9 per tick. Level is above 0 here, so the division is
					// defined, and the charge changes only under the same Damage and BUNKER
					// conditions as the mild branch.
					if (MeldenixModVariables.MapVariables.get(world).Damage == 1) {
						if (0 == (entity instanceof LivingEntity _livEnt100 && _livEnt100.m_21204_().m_22171_(MeldenixModAttributes.BUNKER.get())
								? (entity instanceof LivingEntity _livEnt101 ? _livEnt101.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22115_() : 0)
								: 0)) {
							(entity instanceof LivingEntity _livEnt103 ? _livEnt103.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()
									.m_128347_("Charge", ((entity instanceof LivingEntity _livEnt105 ? _livEnt105.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Charge")
											- (Math.pow((DangerLevelProcedure.execute(world, entity)), 2) / (0.43 * ((entity instanceof LivingEntity _livEnt108 ? _livEnt108.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
													.m_41784_().m_128459_("Level"))))));
							{
								// The same mirroring of the chestplate tag to head, legs and feet
								// as in the mild branch, done before the low-charge check reads
								// the reduced value.
								CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt111 ? _livEnt111.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
								if (_nbtTag != null)
									(entity instanceof LivingEntity _livEnt113 ? _livEnt113.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
							}
							{
								CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt115 ? _livEnt115.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
								if (_nbtTag != null)
									(entity instanceof LivingEntity _livEnt117 ? _livEnt117.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
							}
							{
								CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt119 ? _livEnt119.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
								if (_nbtTag != null)
									(entity instanceof LivingEntity _livEnt121 ? _livEnt121.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
							}
							// Low charge summons a single watcher nearby; the flag resets once charge is back to 4000
							if (2000 > (entity instanceof LivingEntity _livEnt123 ? _livEnt123.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Charge")) {
								// No watcher is summoned while the persistent TheWatcherSpawn flag
								// is set or GETTIMEDAMAGE is 2, so a drop below 2000 charge leads
								// to at most one summon until the flag is cleared.
								if (!(entity.getPersistentData().m_128471_("TheWatcherSpawn")
										|| (entity instanceof LivingEntity _livEnt142 && _livEnt142.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get())
												? (entity instanceof LivingEntity _livEnt143 ? _livEnt143.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22115_() : 0)
												: 0) == 2)) {
									// The search box is a zero-size box at the origin, moved to
									// the entity's position and grown by 10 on every side. Any
									// watcher inside that 20-block cube blocks a new spawn and
									// leaves the flag unset.
									if ((world.m_6443_(TheWatcherEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(10), e -> true)).isEmpty()) {
										// The flag is set before the spawn, so later ticks below
										// 2000 charge skip this block even if the spawn produces
										// no entity.
										entity.getPersistentData().m_128379_("TheWatcherSpawn", true);
										// A server command at permission level 4, with its output
										// suppressed, kills the watchers matched by a selector
										// that has no distance limit. It runs before the spawn so
										// the new watcher is not caught by it.
										if (world instanceof ServerLevel _level)
											_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
													_level.m_7654_(), null).m_81324_(),
													"kill @e[type=meldenix:the_watcher]");
										if (world instanceof ServerLevel _level) {
											// The watcher appears at the entity's height with a
											// random offset of -10 to 10 blocks on both x and z;
											// for example, an entity at x 100 with an offset of
											// -3.2 gives x 96.8 before conversion to a block
											// position.
											Entity entityToSpawn = MeldenixModEntities.THE_WATCHER.get().m_262496_(_level,
													BlockPos.m_274561_((x + Mth.m_216263_(RandomSource.m_216327_(), -10.0, 10.0)), y, z + Mth.m_216263_(RandomSource.m_216327_(), -10.0, 10.0)), MobSpawnType.MOB_SUMMONED);
											// The spawn call can return null when no entity was
											// created, so the random yaw of 0 to 360 degrees is
											// set only on a real entity.
											if (entityToSpawn != null)
												entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
								}
							} else if (4000 <= (entity instanceof LivingEntity _livEnt147 ? _livEnt147.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Charge")) {
								// The flag clears only at 4000 charge or more, and between 2000
								// and 4000 it keeps its value, so a charge hovering near 2000
								// cannot trigger repeated summons.
								entity.getPersistentData().m_128379_("TheWatcherSpawn", false);
							}
						}
					}
					// As in the mild branch, GETTIMEDAMAGE goes to 1 unless it already holds 2.
					if (!((entity instanceof LivingEntity _livEnt148 && _livEnt148.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get())
							? (entity instanceof LivingEntity _livEnt149 ? _livEnt149.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22115_() : 0)
							: 0) == 2)) {
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get()))
							_entity.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22100_(1);
					}
					return true;
				} else {
					// When the heavy drain would overshoot, the charge is set to 0 and mirrored
					// under the same Damage and BUNKER conditions, then control falls through to
					// return false.
					if (MeldenixModVariables.MapVariables.get(world).Damage == 1) {
						if (0 == (entity instanceof LivingEntity _livEnt156 && _livEnt156.m_21204_().m_22171_(MeldenixModAttributes.BUNKER.get())
								? (entity instanceof LivingEntity _livEnt157 ? _livEnt157.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22115_() : 0)
								: 0)) {
							(entity instanceof LivingEntity _livEnt150 ? _livEnt150.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("Charge", 0);
							{
								CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt152 ? _livEnt152.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
								if (_nbtTag != null)
									(entity instanceof LivingEntity _livEnt154 ? _livEnt154.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
							}
							{
								CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt156 ? _livEnt156.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
								if (_nbtTag != null)
									(entity instanceof LivingEntity _livEnt158 ? _livEnt158.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
							}
							{
								CompoundTag _nbtTag = (entity instanceof LivingEntity _livEnt160 ? _livEnt160.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41783_();
								if (_nbtTag != null)
									(entity instanceof LivingEntity _livEnt162 ? _livEnt162.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
							}
						}
					}
				}
			}
			// Reached only from the two zero-charge branches, since each completed drain step has
			// already returned true above.
			return false;
		} else {
			// With no charged suit on the chest, GETTIMEDAMAGE drops back to 0 unless it holds 2.
			if (!((entity instanceof LivingEntity _livEnt168 && _livEnt168.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get())
					? (entity instanceof LivingEntity _livEnt169 ? _livEnt169.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22115_() : 0)
					: 0) == 2)) {
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get()))
					_entity.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22100_(0);
			}
		}
		// True here means no charged suit was found, the same result a completed drain step gives.
		return true;
	}
}
