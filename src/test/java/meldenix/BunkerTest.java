/*
 * Drives the bunker features through a started server with one logged-in player. The tests build
 * shells, doors and terminals block by block, feed the controller energy and fluid, and press
 * screen buttons, reading the screen text back through ExampleHost. They step the server with
 * ExampleHost.tick before checking block marks, energy, health, drops and player variables. Each
 * test gets a fresh server and player from start, which also resets the world-wide Damage value so
 * no time damage applies until a test sets it to 1.
 */
package meldenix;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.ExampleHost;
import meldenix.block.BunkerComputerBlock;
import meldenix.block.BunkerComputerPartBlock;
import meldenix.block.BunkerControllerBlock;
import meldenix.block.BunkerDoorBlock;
import meldenix.block.BunkerFilterBlock;
import meldenix.init.MeldenixModAttributes;
import meldenix.init.MeldenixModBlocks;
import meldenix.init.MeldenixModItems;
import meldenix.network.BunkerControllerInterfaceButtonMessage;
import meldenix.network.MeldenixModVariables;
import meldenix.procedures.BunkerCreateProcedure;

class BunkerTest {
	MinecraftServer server;
	ServerLevel level;
	ServerPlayer player;

	@BeforeEach
	void start() {
		server = ExampleHost.startServer();
		player = ExampleHost.login(server, "Dev");
		level = server.m_129783_();
		MeldenixModVariables.MapVariables.get(level).Damage = 0;
	}

	void set(BlockPos pos, Block block) {
		// Flag 3 is the same one the procedures pass when they place or clear blocks.
		level.m_7731_(pos, block.m_49966_(), 3);
	}

	// The least shell the controller accepts: a 3x4x3 box of bunker blocks with the controller (facing north) at its
	// +x,-z bottom corner, a bunker filter above it (Air when it faces like the controller), limiters ending each edge
	// from the controller, and a 1x2x1 room inside.
	void bunker(BlockPos c, Direction filterFacing) {
		// The loops cover 36 positions. Two of them are the air room at dx -1, dz 1, dy 1 and 2,
		// leaving 34 shell blocks, the number the energy check relies on. The controller, filter
		// and limiters then replace four of those.
		for (int dx = -2; dx <= 0; dx++)
			for (int dy = 0; dy <= 3; dy++)
				for (int dz = 0; dz <= 2; dz++)
					set(c.m_7918_(dx, dy, dz), dx == -1 && dz == 1 && (dy == 1 || dy == 2) ? Blocks.f_50016_ : MeldenixModBlocks.BUNKER_BLOCK.get());
		level.m_7731_(c, MeldenixModBlocks.BUNKER_CONTROLLER.get().m_49966_().m_61124_(BunkerControllerBlock.FACING, Direction.NORTH), 3);
		level.m_7731_(c.m_6630_(1), MeldenixModBlocks.BUNKER_FILTER.get().m_49966_().m_61124_(BunkerFilterBlock.FACING, filterFacing), 3);
		set(c.m_6630_(3), MeldenixModBlocks.BUNKER_LIMITER.get());
		set(c.m_7918_(-2, 0, 0), MeldenixModBlocks.BUNKER_LIMITER.get());
		set(c.m_7918_(0, 0, 2), MeldenixModBlocks.BUNKER_LIMITER.get());
	}

	void supply(BlockPos c) {
		BlockEntity be = level.m_7702_(c);
		// Fills whichever capabilities the block entity exposes: 100000 energy and 80000 of the
		// Fluids.f_76193_ fluid. A missing capability is skipped.
		be.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(e -> e.receiveEnergy(100000, false));
		be.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(f -> f.fill(new FluidStack(Fluids.f_76193_, 80000), IFluidHandler.FluidAction.EXECUTE));
	}

	int energy(BlockPos c) {
		// The holder lets the lambda pass the stored amount out; with no energy capability the
		// result is 0.
		AtomicInteger n = new AtomicInteger();
		level.m_7702_(c).getCapability(ForgeCapabilities.ENERGY, null).ifPresent(e -> n.set(e.getEnergyStored()));
		return n.get();
	}

	void use(BlockPos pos) {
		// Clicks the top face at the block's centre with the main hand, from wherever the test has
		// put the player.
		level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.m_82512_(pos), Direction.UP, pos));
	}

	// opens the controller's screen, presses its activation button and lets the server and the screen run
	String activate(BlockPos c) {
		use(c);
		// One tick lets the opened screen appear before its first AbstractButton is pressed. The
		// 20 ticks after that give the controller time to update the text that screen() returns.
		ExampleHost.tick(server, 1);
		for (Object w : Minecraft.m_91087_().f_91080_.m_6702_())
			if (w instanceof AbstractButton b) {
				b.m_5691_();
				break;
			}
		ExampleHost.tick(server, 20);
		return ExampleHost.screen();
	}

	double bunkerAttribute() {
		return player.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22135_();
	}

	double mark(BlockPos pos, String key) {
		// Reads a double from the block entity's persistent data; the tests take 0 as unmarked and
		// 1 as marked.
		return level.m_7702_(pos).getPersistentData().m_128459_(key);
	}

	@Test
	void anActivatedBunkerIsSuppliedAndShieldsThePlayerInside() {
		BlockPos c = new BlockPos(0, 200, 0);
		bunker(c, Direction.NORTH);
		supply(c);
		// Stands the player in the room. With c at (0,200,0) that is (-0.5,201,1.5), inside the
		// air block at (-1,201,1).
		player.m_6021_(c.m_123341_() - 0.5, c.m_123342_() + 1, c.m_123343_() + 1.5);
		// the button's message does nothing unless the controller's screen is open
		SuitStationTest.press(new BunkerControllerInterfaceButtonMessage(0, c.m_123341_(), c.m_123342_(), c.m_123343_()));
		ExampleHost.tick(server, 20);
		assertEquals(0, mark(c.m_7918_(-1, 0, 1), "Energy"));
		String screen = activate(c);
		for (String label : List.of("Активен §l✓", "Размеры модуля 3x4x3", "Электричество §l✓", "Вода §l✓", "Воздух §l✓"))
			assertTrue(screen.contains(label), label + " in " + screen);
		// The floor, ceiling, west wall and far wall around the room must each carry all three
		// marks.
		for (BlockPos wall : List.of(c.m_7918_(-1, 0, 1), c.m_7918_(-1, 3, 1), c.m_7918_(-2, 1, 1), c.m_7918_(-1, 1, 2)))
			for (String key : List.of("Energy", "Water", "Air"))
				assertEquals(1, mark(wall, key), key + " at " + wall);
		// 34 shell blocks take 1 energy each per controller tick (every 10 game ticks), the open screen takes none
		int before = energy(c);
		ExampleHost.tick(server, 100);
		// 100 game ticks hold 10 controller ticks, and 34 blocks times 10 gives 340; the delta of
		// 34 allows one controller tick more or less.
		assertEquals(340, before - energy(c), 34);
		MeldenixModVariables.MapVariables.get(level).Damage = 1;
		float health = player.m_21223_();
		ExampleHost.tick(server, 60);
		assertEquals(1, bunkerAttribute());
		assertEquals(health, player.m_21223_());
	}

	@Test
	void aBrokenShellOrMissingSuppliesLeaveThePlayerExposed() {
		// a hole in the far wall: the button refuses and nothing is marked
		BlockPos holed = new BlockPos(0, 200, 100);
		bunker(holed, Direction.NORTH);
		supply(holed);
		set(holed.m_7918_(-1, 1, 2), Blocks.f_50069_);
		// The stone at (-1,1,2) opens the far wall beside the room, so the shell check fails and
		// the activation label stays.
		assertTrue(activate(holed).contains("Активировать"));
		assertEquals(0, mark(holed.m_7918_(-1, 0, 1), "Energy"));
		// a lone controller with nothing stored
		BlockPos lone = new BlockPos(20, 200, 100);
		level.m_7731_(lone, MeldenixModBlocks.BUNKER_CONTROLLER.get().m_49966_(), 3);
		String screen = activate(lone);
		for (String label : List.of("Активировать", "Модуль слишком мал", "Электричество §l✕", "Вода §l✕", "Воздух §l✕"))
			assertTrue(screen.contains(label), label + " in " + screen);
		// a filter turned away: energy and water reach the shell, air does not, and time damage hurts inside
		BlockPos c = new BlockPos(40, 200, 100);
		// Only the filter's facing differs from the first test, so the missing air mark comes from
		// that alone.
		bunker(c, Direction.EAST);
		supply(c);
		player.m_6021_(c.m_123341_() - 0.5, c.m_123342_() + 1, c.m_123343_() + 1.5);
		assertTrue(activate(c).contains("Воздух §l✕"));
		assertEquals(1, mark(c.m_7918_(-1, 0, 1), "Water"));
		assertEquals(0, mark(c.m_7918_(-1, 0, 1), "Air"));
		MeldenixModVariables.MapVariables.get(level).Damage = 1;
		float health = player.m_21223_();
		// Ten ticks are enough for time damage to show while BUNKER stays 0.
		ExampleHost.tick(server, 10);
		assertEquals(0, bunkerAttribute());
		assertTrue(player.m_21223_() < health);
	}

	List<ItemEntity> drops(BlockPos around, Block item) {
		// Counts item entities of the block's item in a box grown by 3 around the position, wide
		// enough to catch a drop at the centre of a 3x3 door.
		return level.m_6443_(ItemEntity.class, new AABB(around).m_82400_(3), e -> e.m_32055_().m_41720_() == item.m_5456_());
	}

	@Test
	void bunkerDoorIsPlacedWholeTogglesFromAnyPartAndBreaksOnce() {
		BlockPos floor = new BlockPos(0, 200, 200);
		set(floor, Blocks.f_50069_);
		set(floor.m_7918_(5, 0, 0), Blocks.f_50069_);
		set(floor.m_7918_(6, 1, 0), Blocks.f_50069_);
		player.m_6021_(0.5, 201, 205);
		player.m_146922_(180); // facing north
		// Each spot gets a fresh one-item stack. Stone at (6,201,200) blocks the second spot,
		// which is why that stack keeps its item.
		for (BlockPos at : List.of(floor, floor.m_7918_(5, 0, 0))) {
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MeldenixModItems.BUNKER_DOOR_BLOCK.get()));
			player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.m_82512_(at), Direction.UP, at)));
		}
		// no room beside the second spot: nothing is placed there and the item is kept
		assertTrue(level.m_46859_(floor.m_7918_(5, 1, 0)));
		assertEquals(1, player.m_21205_().m_41613_());
		// A placement on the floor block puts the centre two above it, so the door's bottom row
		// rests on the floor.
		BlockPos centre = floor.m_6630_(2);
		assertEquals(MeldenixModBlocks.BUNKER_DOOR.get(), level.m_8055_(centre).m_60734_());
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				if (dx != 0 || dy != 0)
					assertEquals(MeldenixModBlocks.BUNKER_DOOR_PART.get(), level.m_8055_(centre.m_7918_(dx, dy, 0)).m_60734_());
		// Using one corner part opens the whole door and using the opposite corner closes it, so
		// any part toggles the centre and all eight parts.
		use(centre.m_7918_(1, 1, 0));
		assertEquals(MeldenixModBlocks.BUNKER_DOOR_OPEN.get(), level.m_8055_(centre).m_60734_());
		assertEquals(MeldenixModBlocks.BUNKER_DOOR_OPEN_PART.get(), level.m_8055_(centre.m_7918_(-1, -1, 0)).m_60734_());
		use(centre.m_7918_(-1, -1, 0));
		assertEquals(MeldenixModBlocks.BUNKER_DOOR.get(), level.m_8055_(centre).m_60734_());
		assertEquals(MeldenixModBlocks.BUNKER_DOOR_PART.get(), level.m_8055_(centre.m_7918_(1, 1, 0)).m_60734_());
		// Breaking the part above the centre, with drops, must clear all nine blocks and drop a
		// single door item.
		level.m_46953_(centre.m_6630_(1), true, player);
		ExampleHost.tick(server, 20);
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				assertTrue(level.m_46859_(centre.m_7918_(dx, dy, 0)));
		assertEquals(1, drops(centre, MeldenixModBlocks.BUNKER_DOOR_BLOCK.get()).size());
	}

	@Test
	void utkerTerminalOpensFromItsPartsAndBreaksWhole() {
		BlockPos t = new BlockPos(0, 200, 300);
		level.m_7731_(t, MeldenixModBlocks.UTKER_TERMINAL.get().m_49966_().m_61124_(BunkerComputerBlock.FACING, Direction.NORTH), 3);
		for (BlockPos p : List.of(t.m_6630_(1), t.m_7918_(1, 0, 0), t.m_7918_(-1, 0, 0), t.m_7918_(1, 1, 0), t.m_7918_(-1, 1, 0)))
			level.m_7731_(p, MeldenixModBlocks.UTKER_TERMINAL_PART.get().m_49966_().m_61124_(BunkerComputerPartBlock.FACING, Direction.NORTH), 3);
		player.m_6021_(0.5, 200, 302);
		// Using a top corner part rather than the centre must open the terminal's screen one tick
		// later.
		use(t.m_7918_(-1, 1, 0));
		ExampleHost.tick(server, 1);
		assertNotNull(ExampleHost.screen());
		assertTrue(ExampleHost.screen().startsWith("ComputerInterfaceScreen"), ExampleHost.screen());
		ExampleHost.tick(server, 20);
		assertEquals(MeldenixModBlocks.UTKER_TERMINAL.get(), level.m_8055_(t).m_60734_());
		// Breaking one top part must clear all six terminal blocks and drop one terminal item.
		level.m_46953_(t.m_7918_(1, 1, 0), true, player);
		ExampleHost.tick(server, 20);
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = 0; dy <= 1; dy++)
				assertTrue(level.m_46859_(t.m_7918_(dx, dy, 0)));
		assertEquals(1, drops(t, MeldenixModBlocks.UTKER_TERMINAL_BLOCK.get()).size());
	}

	boolean newcomer(ServerPlayer p) {
		return p.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new).Bunker;
	}

	@Test
	void aPlayerWhoLogsOutAndInAgainIsNoNewcomerAndGetsNoSecondKit() {
		// the first login (in start) built the bunker and cleared Bunker
		assertFalse(newcomer(player));
		player.m_150109_().m_36054_(new ItemStack(MeldenixModItems.HAMMER.get()));
		ExampleHost.logout(server, player);
		// Logging in again under the same name must not raise Bunker or hand out the starting
		// items again, while the hammer given before logout stays.
		ServerPlayer again = ExampleHost.login(server, "Dev");
		ExampleHost.tick(server, 1);
		assertFalse(newcomer(again));
		assertFalse(again.m_150109_().m_36063_(new ItemStack(MeldenixModItems.TIME_FILTER.get())));
		assertFalse(again.m_150109_().m_36063_(new ItemStack(MeldenixModItems.ACCUMULATOR_SCAFANDR.get())));
		assertTrue(again.m_150109_().m_36063_(new ItemStack(MeldenixModItems.HAMMER.get())));
	}

	@Test
	void aLaterPlayerRespawnsInTheBunkerAndTheSearchForASiteEndsOnOpenGround() {
		MeldenixModVariables.MapVariables map = MeldenixModVariables.MapVariables.get(level);
		ServerPlayer alice = ExampleHost.login(server, "Alice");
		// A second player's respawn point is the stored bunker position.
		assertEquals(BlockPos.m_274561_(map.BunkerX, map.BunkerY, map.BunkerZ), alice.m_8961_());
		// a first login high in the open air finds no site within 1000 blocks and builds there
		map.BunkerP = 0;
		map.zZ = 0;
		player.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(c -> c.Bunker = true);
		// With BunkerP and zZ cleared and Bunker raised, the build runs from scratch. The timeout
		// fails the test instead of hanging if the site search does not end.
		assertTimeoutPreemptively(Duration.ofSeconds(30), () -> BunkerCreateProcedure.execute(level, 0.5, 300, 0.5, player));
		assertEquals(1, map.BunkerP);
		assertEquals(1000, map.zZ);
	}

	// a closed door facing north: its centre and the eight parts around it across x
	void door(BlockPos centre) {
		// Each of the nine blocks gets FACING NORTH, the centre as the closed door and the rest as
		// its parts.
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				level.m_7731_(centre.m_7918_(dx, dy, 0), (dx == 0 && dy == 0 ? MeldenixModBlocks.BUNKER_DOOR : MeldenixModBlocks.BUNKER_DOOR_PART).get().m_49966_().m_61124_(BunkerDoorBlock.FACING, Direction.NORTH), 3);
	}

	@Test
	void aPlayerInsideKeepsItsHealthWhileTheDoorClosesAndOpens() {
		BlockPos c = new BlockPos(0, 200, 400);
		bunker(c, Direction.NORTH);
		// a door in the far wall, its bottom row beside the room
		BlockPos centre = c.m_7918_(-1, 2, 2);
		door(centre);
		supply(c);
		player.m_6021_(c.m_123341_() - 0.5, c.m_123342_() + 1, c.m_123343_() + 1.5);
		activate(c);
		MeldenixModVariables.MapVariables.get(level).Damage = 1;
		float health = player.m_21223_();
		use(centre);
		assertEquals(MeldenixModBlocks.BUNKER_DOOR_OPEN.get(), level.m_8055_(centre).m_60734_());
		// The bottom middle part keeps its Air mark while the door stands open.
		assertEquals(1, mark(centre.m_7918_(0, -1, 0), "Air"));
		ExampleHost.tick(server, 5);
		use(centre);
		assertEquals(MeldenixModBlocks.BUNKER_DOOR.get(), level.m_8055_(centre).m_60734_());
		// Open for five ticks and closed for five more, the player must stay shielded and unhurt.
		ExampleHost.tick(server, 5);
		assertEquals(1, bunkerAttribute());
		assertEquals(health, player.m_21223_());
	}

	@Test
	void breakingTheCentreOfADoorOrTerminalBreaksItWhole() {
		BlockPos closed = new BlockPos(0, 200, 500);
		BlockPos open = new BlockPos(10, 200, 500);
		door(closed);
		door(open);
		// Using the centre of the second door opens it, so the test covers a closed door, an open
		// door and a terminal.
		use(open);
		assertEquals(MeldenixModBlocks.BUNKER_DOOR_OPEN.get(), level.m_8055_(open).m_60734_());
		BlockPos t = new BlockPos(20, 200, 500);
		level.m_7731_(t, MeldenixModBlocks.UTKER_TERMINAL.get().m_49966_().m_61124_(BunkerComputerBlock.FACING, Direction.NORTH), 3);
		for (BlockPos p : List.of(t.m_6630_(1), t.m_7918_(1, 0, 0), t.m_7918_(-1, 0, 0), t.m_7918_(1, 1, 0), t.m_7918_(-1, 1, 0)))
			level.m_7731_(p, MeldenixModBlocks.UTKER_TERMINAL_PART.get().m_49966_().m_61124_(BunkerComputerPartBlock.FACING, Direction.NORTH), 3);
		ExampleHost.tick(server, 20);
		for (BlockPos centre : List.of(closed, open, t))
			level.m_46953_(centre, true, player);
		ExampleHost.tick(server, 20);
		// The 3x3 check also covers the terminal's lower row, which was never filled.
		for (BlockPos centre : List.of(closed, open, t))
			for (int dx = -1; dx <= 1; dx++)
				for (int dy = -1; dy <= 1; dy++)
					assertTrue(level.m_46859_(centre.m_7918_(dx, dy, 0)), centre.m_7918_(dx, dy, 0) + " " + level.m_8055_(centre.m_7918_(dx, dy, 0)));
		// One drop each shows the destroy procedures drop the item once, although removing the
		// centre runs them again.
		assertEquals(1, drops(closed, MeldenixModBlocks.BUNKER_DOOR_BLOCK.get()).size());
		assertEquals(1, drops(open, MeldenixModBlocks.BUNKER_DOOR_BLOCK.get()).size());
		assertEquals(1, drops(t, MeldenixModBlocks.UTKER_TERMINAL_BLOCK.get()).size());
	}
}
