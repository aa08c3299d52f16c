/*
 * Runs the mod's world rules on a server started through ExampleHost: ticks on ore blocks either
 * grow clusters or convert infected ore, a carried antiskint piece applies SPARK_BURN and raises
 * the player's ASL counter, SPARK_BURN shifts maximum health, and the acid bucket places its
 * fluid. Each test starts its own server and, where the outcome depends on it, sets MapVariables
 * Damage first. The helpers vars and randomTick let tests read a player's capability variables and
 * drive one block's tick directly instead of waiting for the game to pick that block.
 */
package meldenix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import meldenix.block.SkintClasterBlock;
import meldenix.init.MeldenixModBlocks;
import meldenix.init.MeldenixModFluids;
import meldenix.init.MeldenixModItems;
import meldenix.init.MeldenixModMobEffects;
import meldenix.network.MeldenixModVariables;
import meldenix.network.MeldenixModVariables.MapVariables;

class WorldTest {
	/**
	 * orElse(null) means a player without the capability yields null, so callers reading fields
	 * such as ASL or DR would then throw NullPointerException.
	 */
	static MeldenixModVariables.PlayerVariables vars(ServerPlayer player) {
		return player.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static void randomTick(ServerLevel level, BlockPos pos) {
		// Calls the tick method on whatever state sits at pos at that moment, with the level's own
		// random source, so each call is exactly one forced tick of that block.
		level.m_8055_(pos).m_222972_(level, pos, level.random);
	}

	@Test
	void skintOreGrowsClustersOnItsFreeSides() {
		MinecraftServer server = ExampleHost.startServer();
		ServerLevel level = server.m_129783_();
		BlockPos ore = new BlockPos(0, 200, 0);
		level.m_7731_(ore, MeldenixModBlocks.SKINT_ORE.get().m_49966_(), 3);
		// The east neighbour is filled beforehand so that face is not free; the ore must leave it
		// as it is while the five other faces get clusters.
		level.m_7731_(ore.m_121945_(Direction.EAST), Blocks.f_50069_.m_49966_(), 3);
		// The assertions below require all five free faces to hold a cluster within these 60
		// ticks, so growth that is too rare per tick fails here.
		for (int i = 0; i < 60; i++)
			randomTick(level, ore);
		assertSame(Blocks.f_50069_, level.m_8055_(ore.m_121945_(Direction.EAST)).m_60734_());
		for (Direction d : new Direction[] {Direction.UP, Direction.DOWN, Direction.NORTH, Direction.SOUTH, Direction.WEST})
			assertSame(MeldenixModBlocks.SKINT_CLUSTER.get(), level.m_8055_(ore.m_121945_(d)).m_60734_(), d.toString());
		// FACE follows the side a cluster grows on: above the ore it is FLOOR, below it CEILING,
		// and on a side WALL with FACING pointing away from the ore, e.g. WEST for the west
		// cluster.
		assertEquals(AttachFace.FLOOR, level.m_8055_(ore.m_7494_()).m_61143_(SkintClasterBlock.FACE));
		assertEquals(AttachFace.CEILING, level.m_8055_(ore.m_7495_()).m_61143_(SkintClasterBlock.FACE));
		BlockState west = level.m_8055_(ore.m_121945_(Direction.WEST));
		assertEquals(AttachFace.WALL, west.m_61143_(SkintClasterBlock.FACE));
		assertEquals(Direction.WEST, west.m_61143_(SkintClasterBlock.FACING));
	}

	@Test
	void infectedSkintOreTurnsToAntiskintAlwaysUnderTimeDamageElseSometimes() {
		MinecraftServer server = ExampleHost.startServer();
		ServerLevel level = server.m_129783_();
		// With Damage 1 the conversion must be certain: a single tick already has to turn the ore
		// into ANTISKINT_ORE.
		MapVariables.get(level).Damage = 1;
		BlockPos pos = new BlockPos(0, 200, 0);
		level.m_7731_(pos, MeldenixModBlocks.INFECTED_SKINT_ORE.get().m_49966_(), 3);
		randomTick(level, pos);
		assertSame(MeldenixModBlocks.ANTISKINT_ORE.get(), level.m_8055_(pos).m_60734_());
		// With Damage 0 the conversion is left to chance: 40 fresh ores at x 0 to 39 get one tick
		// each, and the count must be strictly between 0 and 40, so both outcomes have to occur.
		MapVariables.get(level).Damage = 0;
		int turned = 0;
		for (int i = 0; i < 40; i++) {
			BlockPos p = new BlockPos(i, 201, 0);
			level.m_7731_(p, MeldenixModBlocks.INFECTED_SKINT_ORE.get().m_49966_(), 3);
			randomTick(level, p);
			if (level.m_8055_(p).m_60713_(MeldenixModBlocks.ANTISKINT_ORE.get()))
				turned++;
		}
		assertTrue(turned > 0 && turned < 40, "turned " + turned);
	}

	@Test
	void carryingAntiskintBurnsTheSurvivalPlayerAndKillsAtTheTenthLevel() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = ExampleHost.login(server, "Dev");
		ServerPlayer creative = ExampleHost.login(server, "Builder");
		MapVariables.get(server.m_129783_()).Damage = 0;
		// This abilities flag is what sets the second player apart: it must get no SPARK_BURN,
		// keep 20 maximum health and survive ASL 10.
		creative.m_150110_().f_35937_ = true;
		player.m_150109_().m_36054_(new ItemStack(MeldenixModItems.ANTISKINT_PIECE.get()));
		creative.m_150109_().m_36054_(new ItemStack(MeldenixModItems.ANTISKINT_PIECE.get()));
		// Two ticks with the piece carried must give SPARK_BURN at amplifier 0, maximum health 18
		// instead of 20, and ASL 1.
		ExampleHost.tick(server, 2);
		assertTrue(player.m_21023_(MeldenixModMobEffects.SPARK_BURN.get()));
		assertEquals(0, player.m_21124_(MeldenixModMobEffects.SPARK_BURN.get()).m_19564_());
		assertEquals(18, player.m_21233_());
		assertEquals(1, vars(player).ASL);
		assertFalse(creative.m_21023_(MeldenixModMobEffects.SPARK_BURN.get()));
		assertEquals(20, creative.m_21233_());
		// The burn is removed before ASL is forced to 10, so the death on the next tick is tied to
		// ASL alone.
		player.m_21195_(MeldenixModMobEffects.SPARK_BURN.get());
		vars(player).ASL = 10;
		vars(creative).ASL = 10;
		ExampleHost.tick(server, 1);
		assertFalse(player.m_6084_());
		assertTrue(creative.m_6084_());
	}

	@Test
	void sparkBurnLowersMaxHealthWhileItLastsAndRestoresIt() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = ExampleHost.login(server, "Dev");
		MapVariables.get(server.m_129783_()).Damage = 0;
		// Each amplifier level costs 2 from the base 20: amplifier 2 gives 20 - 2*3 = 14,
		// amplifier 0 gives 18, as the second half checks.
		player.m_7292_(new MobEffectInstance(MeldenixModMobEffects.SPARK_BURN.get(), 100, 2));
		ExampleHost.tick(server, 1);
		assertEquals(14, player.m_21233_());
		// Removing the effect must restore 20 at once, without a tick, and leave DR at 0.
		player.m_21195_(MeldenixModMobEffects.SPARK_BURN.get());
		assertEquals(20, player.m_21233_());
		assertEquals(0, vars(player).DR);
		// A 3-tick effect: after one tick health is 18; five more ticks let it run out by itself,
		// which must also restore 20.
		player.m_7292_(new MobEffectInstance(MeldenixModMobEffects.SPARK_BURN.get(), 3, 0));
		ExampleHost.tick(server, 1);
		assertEquals(18, player.m_21233_());
		ExampleHost.tick(server, 5);
		assertFalse(player.m_21023_(MeldenixModMobEffects.SPARK_BURN.get()));
		assertEquals(20, player.m_21233_());
	}

	@Test
	void theAcidBucketPlacesAcidOnTheFaceAndLeavesAnEmptyBucket() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = ExampleHost.login(server, "Dev");
		ServerLevel level = server.m_129783_();
		BlockPos stone = new BlockPos(0, 200, 0);
		level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(stone.m_121945_(Direction.EAST), Blocks.f_50069_.m_49966_(), 3);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MeldenixModItems.REDSTONE_ACID_BUCKET.get()));
		// a face taken by a solid block: nothing changes
		player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(stone), Direction.EAST, stone, false)));
		// Using the bucket against the occupied east face must leave both that block and the full
		// bucket unchanged.
		assertSame(Blocks.f_50069_, level.m_8055_(stone.m_121945_(Direction.EAST)).m_60734_());
		assertSame(MeldenixModItems.REDSTONE_ACID_BUCKET.get(), player.m_21205_().m_41720_());
		player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(stone), Direction.UP, stone, false)));
		BlockState acid = level.m_8055_(stone.m_7494_());
		assertSame(MeldenixModBlocks.REDSTONE_ACID.get(), acid.m_60734_());
		// The placed block's fluid state must pass m_76170_ and be REDSTONE_ACID, and the hand
		// must then hold Items.f_42446_.
		assertTrue(acid.m_60819_().m_76170_());
		assertSame(MeldenixModFluids.REDSTONE_ACID.get(), acid.m_60819_().m_76152_());
		assertSame(Items.f_42446_, player.m_21205_().m_41720_());
	}
}
