/*
 * Tests the world-wide time damage and the creatures tied to it. Each test runs on a fresh server
 * from the example host, with a player on a 25 by 25 stone floor at height 200. The level's Damage
 * map variable works as the switch: quietPlayer sets it to 0, and tests set it to 1 to start
 * damage, then tick the server and check health, mob removal, the spawning rule and suit charge.
 * The watcher tests place watchers relative to the player and turn or move the player to trigger
 * them. The client tests read the client's level and renderer after one tick.
 */
package meldenix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import meldenix.entity.NPCEntity;
import meldenix.entity.TheWatcherEntity;
import meldenix.init.MeldenixModBlocks;
import meldenix.init.MeldenixModEntities;
import meldenix.init.MeldenixModItems;
import meldenix.network.MeldenixModVariables.MapVariables;

class TimeTest {
	static final int Y = 200;

	// A server with one player standing on a stone floor high up, time damage off.
	static ServerPlayer quietPlayer(MinecraftServer server) {
		ServerPlayer player = ExampleHost.login(server, "Dev");
		ServerLevel level = server.m_129783_();
		// The stone runs from -12 to 12 on x and z, which is 625 blocks, so entities placed up to
		// 12 blocks out stand on it.
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				level.m_7731_(new BlockPos(x, Y - 1, z), Blocks.f_50069_.m_49966_(), 3);
		player.m_6021_(0.5, Y, 0.5);
		MapVariables.get(level).Damage = 0;
		return player;
	}

	@Test
	void usingTheTimeDestroyerTogglesTimeDamage() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = quietPlayer(server);
		ServerLevel level = server.m_129783_();
		// The time destroyer is placed three blocks away, and each use flips Damage between 0 and
		// 1.
		BlockPos pos = new BlockPos(3, Y, 0);
		level.m_7731_(pos, MeldenixModBlocks.TIME_DESTROYER.get().m_49966_(), 3);
		BlockState state = level.m_8055_(pos);
		BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
		state.m_60664_(level, player, InteractionHand.MAIN_HAND, hit);
		assertEquals(1, MapVariables.get(level).Damage);
		state.m_60664_(level, player, InteractionHand.MAIN_HAND, hit);
		assertEquals(0, MapVariables.get(level).Damage);
	}

	@Test
	void timeDamageHurtsTheUnprotectedAndErasesMobsWithAi() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = quietPlayer(server);
		ServerLevel level = server.m_129783_();
		// Two NPCs spawned the way the spawn egg does it; the second one has its AI turned off.
		NPCEntity mob = MeldenixModEntities.NPC.get().m_262496_(level, new BlockPos(4, Y, 4), MobSpawnType.SPAWN_EGG);
		NPCEntity noAi = MeldenixModEntities.NPC.get().m_262496_(level, new BlockPos(-4, Y, 4), MobSpawnType.SPAWN_EGG);
		noAi.m_21557_(true);
		ExampleHost.tick(server, 2);
		assertTrue(mob.m_6084_());
		assertEquals(20, player.m_21223_());
		// The mob spawning rule is on before damage starts, so the change checked later comes from
		// time damage.
		assertTrue(level.m_46469_().m_46207_(GameRules.f_46134_));
		MapVariables.get(level).Damage = 1;
		// Twenty-five ticks of damage kill the unprotected player from 20 health and remove the
		// NPC with AI, giving it the effect. The NPC without AI is left alive and without the
		// effect.
		ExampleHost.tick(server, 25);
		assertFalse(level.m_46469_().m_46207_(GameRules.f_46134_), "no mob spawning under time damage");
		assertFalse(player.m_6084_());
		assertTrue(mob.m_213877_());
		assertTrue(mob.m_21023_(MobEffects.f_19597_));
		assertTrue(noAi.m_6084_());
		assertFalse(noAi.m_21023_(MobEffects.f_19597_));
	}

	@Test
	void aChargedSuitSparesThePlayerAndPaysInCharge() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = quietPlayer(server);
		ServerLevel level = server.m_129783_();
		// A level 5 suit with 100000 charge, with the three parts already worn. One tick runs
		// before damage starts, so the suit is in place when it begins.
		ItemStack chest = new ItemStack(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get());
		CompoundTag tag = chest.m_41784_();
		tag.m_128347_("Charge", 100000);
		tag.m_128347_("Level", 5);
		player.m_8061_(EquipmentSlot.CHEST, chest);
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(MeldenixModItems.SCAFANDR_ORANGE_HELMET.get()));
		player.m_8061_(EquipmentSlot.LEGS, new ItemStack(MeldenixModItems.SCAFANDR_ORANGE_LEGGINGS.get()));
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(MeldenixModItems.SCAFANDR_ORANGE_BOOTS.get()));
		ExampleHost.tick(server, 1);
		MapVariables.get(level).Damage = 1;
		// Over 20 ticks of damage the player keeps full health, while the charge falls but stays
		// above 0.
		ExampleHost.tick(server, 20);
		assertTrue(player.m_6084_());
		assertEquals(20, player.m_21223_());
		double charge = player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128459_("Charge");
		assertTrue(charge < 100000 && charge > 0, "charge " + charge);
	}

	@Test
	void theWatcherLeavesWithoutPlayersAndFreezesTheOneLookingAtIt() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = quietPlayer(server);
		ServerLevel level = server.m_129783_();
		// One watcher is 100 blocks away and one is 3 blocks away. The player first looks at a
		// point off to the side of the near one.
		TheWatcherEntity far = MeldenixModEntities.THE_WATCHER.get().m_262496_(level, new BlockPos(100, Y, 0), MobSpawnType.MOB_SUMMONED);
		TheWatcherEntity near = MeldenixModEntities.THE_WATCHER.get().m_262496_(level, new BlockPos(3, Y, 0), MobSpawnType.MOB_SUMMONED);
		player.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(3.5, Y + 1.62, 8.5));
		// After one tick the far watcher is gone, since no player is near it. The near one is
		// alive but unseen, so the player has no effect yet.
		ExampleHost.tick(server, 1);
		assertTrue(far.m_213877_());
		assertTrue(near.m_6084_());
		assertFalse(player.m_21023_(MobEffects.f_19597_));
		// Looking straight at the near watcher's column gives the player the freezing effect,
		// which reads back 4 from the effect instance.
		player.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(3.5, Y + 1.62, 0.5));
		ExampleHost.tick(server, 1);
		assertTrue(player.m_21023_(MobEffects.f_19597_));
		assertEquals(4, player.m_21124_(MobEffects.f_19597_).m_19564_());
	}

	@Test
	void theFifthTouchEndsTheWatcherAndLeavesItsFogAndAdvancementToTheNearestPlayer() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = quietPlayer(server);
		ServerLevel level = server.m_129783_();
		TheWatcherEntity watcher = MeldenixModEntities.THE_WATCHER.get().m_262496_(level, new BlockPos(3, Y, 0), MobSpawnType.MOB_SUMMONED);
		// Each pass moves the player onto the watcher and ticks once, which counts as a touch.
		// After each of the first four touches the watcher jumps away, so the next pass has to
		// follow it.
		for (int touch = 1; touch <= 5; touch++) {
			assertTrue(watcher.m_6084_(), "touch " + touch);
			player.m_6021_(watcher.m_20185_(), watcher.m_20186_(), watcher.m_20189_());
			ExampleHost.tick(server, 1);
			if (touch < 5)
				assertTrue(watcher.m_20275_(player.m_20185_(), player.m_20186_(), player.m_20189_()) > 0.01, "the watcher jumps away");
		}
		// The fifth touch removes the watcher, puts its fog item into the player's inventory and
		// completes the meeting advancement.
		assertTrue(watcher.m_213877_());
		assertTrue(player.m_150109_().m_36063_(new ItemStack(MeldenixModItems.FOG_OF_THE_WATCHER.get())));
		assertTrue(player.m_8960_().m_135996_(server.m_129889_().m_136041_(ResourceLocation.parse("meldenix:the_watcher_meeting"))).m_8193_());
	}

	@Test
	void theWatchersAnimationStartsOnTheClient() {
		MinecraftServer server = ExampleHost.startServer();
		quietPlayer(server);
		ServerLevel level = server.m_129783_();
		TheWatcherEntity watcher = MeldenixModEntities.THE_WATCHER.get().m_262496_(level, new BlockPos(3, Y, 0), MobSpawnType.MOB_SUMMONED);
		ExampleHost.tick(server, 1);
		// Looks for the watcher in the client's level, inside the server watcher's box. Finding
		// exactly one shows it reached the client within one tick, and its first animation state
		// has started.
		List<TheWatcherEntity> seen = Minecraft.m_91087_().f_91073_.m_6443_(TheWatcherEntity.class, watcher.m_20191_(), e -> true);
		assertEquals(1, seen.size());
		assertTrue(seen.get(0).animationState0.m_216984_());
	}

	@Test
	void anNpcFromTheSpawnEggIsDrawnWithThePlayersSkin() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = quietPlayer(server);
		ServerLevel level = server.m_129783_();
		BlockPos floor = new BlockPos(3, Y - 1, 0);
		// Using a stack of two eggs on the top face of the floor spawns one NPC above it and
		// leaves one egg.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MeldenixModItems.NPC_SPAWN_EGG.get(), 2));
		player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(floor), Direction.UP, floor, false)));
		assertEquals(1, player.m_21205_().m_41613_());
		assertEquals(1, level.m_6443_(NPCEntity.class, new AABB(floor.m_7494_()), e -> true).size());
		ExampleHost.tick(server, 1);
		Minecraft mc = Minecraft.m_91087_();
		NPCEntity npc = mc.f_91073_.m_6443_(NPCEntity.class, new AABB(floor.m_7494_()), e -> true).get(0);
		List<String> drawn = new ArrayList<>();
		// Renders the client-side NPC with a buffer source that records each render type it asks
		// for and draws nothing.
		mc.m_91290_().m_114382_(npc).m_7392_(npc, 0, 1, new PoseStack(), type -> {
			drawn.add(type.toString());
			return VertexConsumer.NONE;
		}, 0xF000F0);
		// The player's own skin texture, taken from the player renderer. The NPC draws with it
		// once while a player is within 128 blocks.
		ResourceLocation skin = ((PlayerRenderer) mc.m_91290_().m_114382_(mc.f_91074_)).m_5478_(mc.f_91074_);
		// once, however many entities stand near
		assertEquals(1, drawn.stream().filter(RenderType.m_110431_(skin).toString()::equals).count(), drawn.toString());
		// with no player within 128 blocks it is drawn without the skin
		drawn.clear();
		// Moving the NPC 200 blocks along x takes it more than 128 blocks from the player.
		npc.m_6021_(npc.m_20185_() + 200, npc.m_20186_(), npc.m_20189_());
		mc.m_91290_().m_114382_(npc).m_7392_(npc, 0, 1, new PoseStack(), type -> {
			drawn.add(type.toString());
			return VertexConsumer.NONE;
		}, 0xF000F0);
		assertFalse(drawn.contains(RenderType.m_110431_(skin).toString()), drawn.toString());
	}
}
