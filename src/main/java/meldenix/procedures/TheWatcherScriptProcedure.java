/*
 * Runs one update of an entity that only exists near players. With no player in a 64-block box
 * around the given position, the entity is removed on the server. Otherwise it lifts itself out of
 * solid blocks, emits particles, turns toward the nearest player and tests whether that player's
 * view ray ends on one block at a fixed offset from the position. Two doubles in the entity's
 * persistent data carry state between calls. "wT" counts consecutive runs in which it was looked
 * at and drives effects on the player, and "wP" counts how often a player came within one block
 * and made it jump up to 15 blocks sideways. When wP reaches 5 the entity and every entity of the
 * watcher type are removed, and on a run where the entity is not alive the nearest player receives
 * one fog block item and the meeting advancement.
 */
package meldenix.procedures;

import java.util.Comparator;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

import meldenix.init.MeldenixModBlocks;

/**
 * Holds only static members; the only state that survives between calls lives in the passed
 * entity's persistent data, so the procedure can be called repeatedly on the same entity.
 */
public class TheWatcherScriptProcedure {
	/**
	 * All position tests use the passed x, y, z rather than re-reading the entity's position, so
	 * moves made during this call are only seen on the next call. The world may be either side;
	 * removal and effects are gated on the side check, while sounds have a branch for each side.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is nothing to move, tag or remove, so the call does nothing.
		if (entity == null)
			return;
		// wX and wZ receive the random horizontal jump offsets drawn further down; their zero
		// starting values are never used as offsets.
		double wX = 0;
		double wZ = 0;
		double wY = 0;
		// The box starts as a zero-size box at the origin, is moved to (x, y, z) and grown by 64
		// on every side. Any player inside that 128-block cube counts, which is a cube and not a
		// sphere. With none, control falls to the final else, which removes the entity on the
		// server.
		if (!world.m_6443_(Player.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(64), e -> true).isEmpty()) {
			// When the block at the position is not empty, the entity is raised half a block.
			// Repeated runs keep raising it until its block is empty, which matters after the
			// sideways jump below, because that jump keeps Y unchanged and can land inside
			// terrain.
			if (!world.m_46859_(BlockPos.m_274561_(x, y, z))) {
				Entity _ent = entity;
				_ent.m_6021_((x), (y) + 0.5, (z));
				// For a server player the move is also sent over its connection, keeping its
				// current rotation so the client follows. Other entities rely on the call above
				// alone.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, (y) + 0.5, z, _ent.m_146908_(), _ent.m_146909_());
			}
			// Uses the same box and centre as the outer test, so in the same run it sees the same
			// players.
			if (!world.m_6443_(Player.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(64), e -> true).isEmpty()) {
				// Particle count and spread come from the entity's size. For height 2.0 and width
				// 0.6 the count is (int)(2.0 * 0.6) = 1 and the spread is 0.2, about 0.667 and 0.2
				// on x, y and z, with speed 0. A very small entity can give a count of 0.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123778_, x, y, z, (int) (entity.m_20206_() * entity.m_20205_()), entity.m_20205_() / 3, entity.m_20206_() / 3, entity.m_20205_() / 3, 0);
				// Applies an effect to the entity itself for 20 ticks at amplifier 255, with the
				// ambient and visible flags off. It is skipped on the client side, so only the
				// server adds it.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 255, false, false));
				// Turns the entity's eyes toward the nearest player's position.
				// findEntityInWorldRange is not cached: every reference here and in the condition
				// below repeats the query and sort. It returns null when nothing is found, and
				// these calls dereference it directly, so they depend on the 64-block player test
				// above having passed.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20185_(), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20186_(),
								(findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20189_()));
				// true when the nearest player's line of sight (1 to 7 blocks out) hits a block at the watcher's position
				if ((1.2 + (y)) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (0.2 + (y)) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (x + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (x - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (z + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						&& (z - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						|| (1.2 + (y)) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (0.2 + (y)) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (x + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (x - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (z + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						&& (z - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						|| (1.2 + (y)) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (0.2 + (y)) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (x + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (x - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (z + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						&& (z - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						|| (1.2 + (y)) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (0.2 + (y)) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (x + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (x - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (z + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						&& (z - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						|| (1.2 + (y)) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (0.2 + (y)) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (x + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (x - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (z + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						&& (z - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						|| (1.2 + (y)) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(6)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (0.2 + (y)) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(6)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (x + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(6)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (x - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(6)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (z + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(6)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						&& (z - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(6)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						|| (1.2 + (y)) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(7)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (0.2 + (y)) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(7)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123342_()
						&& (x + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(7)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (x - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(7)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123341_()
						&& (z + 0.5) >= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(7)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()
						&& (z - 0.5) <= (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_9236_().m_45547_(new ClipContext((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f), (findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20299_(1f).m_82549_((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20252_(1f).m_82490_(7)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (findEntityInWorldRange(world, Player.class, x, y, z, 128)))).m_82425_().m_123343_()) {
					// The condition holds when any one of its seven groups passes, since && binds
					// tighter than ||. Each group casts a ray from the player's eye along its look
					// vector scaled to 1, 4, 5, 2, 3, 6 or 7 blocks, ignoring fluids. When the ray
					// hits nothing, the result still carries the block at the ray's end, so the
					// end point alone can satisfy a group. The block's Y must lie in [y+0.2,
					// y+1.2] and its X and Z within 0.5 of x and z. For a position (10.7, 64.0,
					// -5.7) that is Y 65, X 11 and Z -6. wT counts consecutive runs that pass, and
					// a missing key reads as 0.
					entity.getPersistentData().m_128347_("wT", 1 + entity.getPersistentData().m_128459_("wT"));
					// The amplifier shrinks as the player gets farther from (x, y, z):
					// round(ceil(0.5 * (10 - round(distance)))). A distance of 3.4 rounds to 3 and
					// gives ceil(3.5) = 4, while 7.6 rounds to 8 and gives 1. The effect lasts 20
					// ticks, so it has to be renewed every run to persist. instanceof is false for
					// null, which also covers a missing player.
					if (findEntityInWorldRange(world, Player.class, x, y, z, 128) instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20,
								(int) Math.round(Math.ceil(0.5 * (10 - (Math.round(new Vec3((x), (y), (z))
										.m_82554_(new Vec3((findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20185_(),
												(findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20186_(),
												(findEntityInWorldRange(world, Player.class, x, y, z, 128)).m_20189_()))))))),
								false, false));
					// A second 20-tick effect on the same player at a fixed amplifier of 128,
					// again with the ambient and visible flags off.
					if (findEntityInWorldRange(world, Player.class, x, y, z, 128) instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 128, false, false));
				} else {
					// Any run in which the view test fails resets wT, so wT only ever holds an
					// unbroken streak.
					entity.getPersistentData().m_128347_("wT", 0);
				}
				// The inner box grows the position by only 1 on each side, so this branch runs
				// only while the entity is alive and a player is within one block on every axis.
				if (entity.m_6084_()
						&& !world.m_6443_(Player.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(1), e -> true).isEmpty()) {
					// Catches a wP count that is already 5 or more while the entity still counts
					// as alive, before another jump is made.
					if (entity.m_6084_() && 5 <= entity.getPersistentData().m_128459_("wP")) {
						// Removal happens only on the server side. On the client the entity stays,
						// and the command below needs a server level anyway.
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
						// Runs a kill command from a server source at (x, y, z) with permission
						// level 4. The selector names the entity type rather than this entity, so
						// every watcher it matches is removed, not only this one.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
											.m_81324_(),
									"kill @e[type=meldenix:the_watcher]");
					}
					// Each offset is drawn between -15 and 15 from a newly created random source,
					// giving a horizontal jump of up to 15 blocks on each axis.
					wX = Mth.m_216263_(RandomSource.m_216327_(), -15, 15);
					wZ = Mth.m_216263_(RandomSource.m_216327_(), -15, 15);
					// The jump keeps Y as passed. Landing inside a block is undone by the
					// half-block lifts at the top on later runs.
					Entity _ent = entity;
					_ent.m_6021_((x + wX), (y), (z + wZ));
					// As with the lift above, a server player also gets the jump sent through its
					// connection with unchanged rotation.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((x + wX), (y), (z + wZ), _ent.m_146908_(), _ent.m_146909_());
					// The sound plays at the pre-jump position (x, y, z), not at the entity's new
					// spot.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// On the server the sound is broadcast with a null player, so no
							// nearby player is left out. The sound id is looked up in Forge's
							// sound registry on each call, with volume 1 and pitch 1.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("meldenix:whisper_of_the_watcher")), SoundSource.AMBIENT, 1, 1);
						} else {
							// On the client the sound is only played locally, with distance delay
							// off.
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("meldenix:whisper_of_the_watcher")), SoundSource.AMBIENT, 1, 1, false);
						}
					}
					// wP counts touches that caused a jump. wT is reset at the same time, so a
					// fresh streak of being looked at is needed after each jump.
					entity.getPersistentData().m_128347_("wP", 1 + entity.getPersistentData().m_128459_("wP"));
					entity.getPersistentData().m_128347_("wT", 0);
				}
			}
			// Runs after the touch branch, so a jump that raises wP from 4 to 5 leads to removal
			// in the same run. A wP of 5 or more carried over from earlier runs also triggers it
			// here.
			if (entity.m_6084_() && 5 <= entity.getPersistentData().m_128459_("wP")) {
				// Same side rule as above: only the server removes the entity.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				// The same kill command as in the touch branch, removing every watcher-type entity
				// rather than only this one.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(), "kill @e[type=meldenix:the_watcher]");
			}
			// Reached in the same run right after the removal above, since a removed entity no
			// longer counts as alive. It is also reached whenever the procedure runs on an entity
			// that is already not alive.
			if (!entity.m_6084_()) {
				if ((findEntityInWorldRange(world, Player.class, x, y, z, 128)) instanceof Player _player) {
					// Builds a copy of a one-item stack of the fog block's item, with its count
					// set to 1.
					ItemStack _setstack = new ItemStack(MeldenixModBlocks.FOG_OF_THE_WATCHER.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's helper puts the stack into the player's inventory and drops whatever
					// does not fit at the player.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if ((findEntityInWorldRange(world, Player.class, x, y, z, 128)) instanceof ServerPlayer _player) {
					// The advancement is looked up by id in the server's advancement manager.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("meldenix:the_watcher_meeting"));
					// The player's progress for it decides whether anything remains to grant.
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// When the advancement is not yet done, each remaining criterion is awarded,
					// which completes it. When it is already done, nothing changes, so repeat
					// kills grant nothing more.
					if (!_ap.m_8193_())
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else if (!entity.m_9236_().m_5776_()) {
			// No player is within the 64-block box, so the server discards the entity. The client
			// does nothing here.
			entity.m_146870_();
		}
	}

	/**
	 * Collects every entity of the given class in a box centred on (x, y, z) whose extent comes
	 * from range, then sorts them by squared distance to that point, which gives the same order as
	 * true distance. Ties keep the query's order because stream sorting is stable. It returns the
	 * nearest one, or null when the box holds none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst()
				.orElse(null);
	}
}
