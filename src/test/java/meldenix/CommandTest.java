/*
 * Tests the /prunus and /malus commands. Prunus sends a player to the meldenix:prunus dimension at
 * a fixed spot, and malus returns them to where they stood before, in whichever dimension that
 * was. Running either command a second time changes nothing. Inside prunus, a player who leaves
 * the room is walled in under their feet, and a player below the floor is lifted up and given an
 * effect. A console source must be able to run both commands.
 */
package meldenix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import meldenix.network.MeldenixModVariables.MapVariables;

class CommandTest {
	/**
	 * A key for the meldenix:prunus dimension. assertAt compares it by identity with the player's
	 * current dimension key.
	 */
	static final ResourceKey<Level> PRUNUS = ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse("meldenix:prunus"));

	static ServerPlayer quietPlayer(MinecraftServer server) {
		ServerPlayer player = ExampleHost.login(server, "Dev");
		// Resets the map-wide Damage variable before the test goes on.
		MapVariables.get(server.m_129783_()).Damage = 0;
		return player;
	}

	static void assertAt(ServerPlayer player, ResourceKey<Level> dimension, double x, double y, double z) {
		assertSame(dimension, player.m_9236_().m_46472_());
		// Coordinates are compared with a 1e-6 tolerance, so positions match to a millionth of a
		// block.
		assertEquals(x, player.m_20185_(), 1e-6);
		assertEquals(y, player.m_20186_(), 1e-6);
		assertEquals(z, player.m_20189_(), 1e-6);
	}

	@Test
	void prunusTakesThePlayerAwayAndMalusBringsThemBack() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = quietPlayer(server);
		// This spot is where the first /malus has to bring the player back.
		player.m_6021_(40.5, 90, -7.5);
		ExampleHost.command(player, "/prunus");
		assertAt(player, PRUNUS, 16.5, 2.2, 15.5);
		assertSame(server.m_129880_(PRUNUS), player.m_9236_());
		ExampleHost.tick(server, 2);
		// A second /prunus, run while already in prunus, keeps the player at the same fixed spot.
		ExampleHost.command(player, "/prunus");
		assertAt(player, PRUNUS, 16.5, 2.2, 15.5);
		ExampleHost.command(player, "/malus");
		assertAt(player, Level.f_46428_, 40.5, 90, -7.5);
		assertSame(server.m_129783_(), player.m_9236_());
		// A second /malus leaves the player where the first one put them.
		ExampleHost.command(player, "/malus");
		assertAt(player, Level.f_46428_, 40.5, 90, -7.5);
		// Starting from another dimension shows that malus goes back to the dimension and spot
		// each trip started from, not to a fixed place.
		player.m_8999_(server.m_129880_(Level.f_46429_), 3.5, 70, 4.5, 0, 0);
		ExampleHost.command(player, "/prunus");
		assertAt(player, PRUNUS, 16.5, 2.2, 15.5);
		ExampleHost.command(player, "/malus");
		assertAt(player, Level.f_46429_, 3.5, 70, 4.5);
	}

	@Test
	void prunusWallsInWhoeverLeavesItsRoomAndCatchesTheFalling() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = quietPlayer(server);
		// The command also runs when written without the leading slash.
		ExampleHost.command(player, "prunus");
		ServerLevel prunus = server.m_129880_(PRUNUS);
		player.m_6021_(10.5, 2, 10.5);
		ExampleHost.tick(server, 1);
		// At 10.5, 2, 10.5 the player is inside the room, and the cell under them passes this
		// check.
		assertTrue(prunus.m_46859_(new BlockPos(10, 1, 10)));
		player.m_6021_(40.5, 2, 10.5);
		ExampleHost.tick(server, 1);
		// At x 40 the player is outside the room, so all nine cells of the 3x3 square at y 1 under
		// them, from dx, dz -1 to 1, must be the wall block. The message names a failing cell.
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				assertSame(Blocks.f_50375_, prunus.m_8055_(new BlockPos(40 + dx, 1, 10 + dz)).m_60734_(), dx + "," + dz);
		player.m_6021_(10.5, -5, 10.5);
		ExampleHost.tick(server, 1);
		// A player placed at y -5 ends up at y 3 after one tick and gets the effect checked next.
		assertEquals(3, player.m_20186_(), 1e-6);
		assertTrue(player.m_21023_(MobEffects.f_19591_));
	}

	@Test
	void theConsoleCanRunBothCommands() {
		MinecraftServer server = ExampleHost.startServer();
		ServerLevel level = server.m_129783_();
		// A console source with permission level 4 and no entity, so both commands have to work
		// without a player.
		CommandSourceStack console = new CommandSourceStack(CommandSource.f_80164_, Vec3.f_82478_, Vec2.f_82462_, level, 4, "Server", Component.m_237113_("Server"), server, null);
		assertDoesNotThrow(() -> server.m_129892_().m_230957_(console, "prunus"));
		assertDoesNotThrow(() -> server.m_129892_().m_230957_(console, "malus"));
	}
}
