/*
 * Drives a full server and client through ExampleHost. Each test starts a server, logs in "Dev",
 * resets the map-wide Damage variable, builds blocks, opens a screen by using a block, and then
 * checks the text from ExampleHost.screen() or the open screen's widgets and menu. The tests cover
 * the bunker controller screen and its activation button, the HUD overlay drawn for a charged
 * orange suit, and the terminal's button that leads to the Kria screen, whose typed text must end
 * up in the server-side menu.
 */
package meldenix;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import meldenix.block.BunkerComputerBlock;
import meldenix.block.BunkerComputerPartBlock;
import meldenix.block.BunkerControllerBlock;
import meldenix.client.gui.BunkerControllerInterfaceScreen;
import meldenix.client.gui.ComputerInterfaceKriaScreen;
import meldenix.init.MeldenixModBlocks;
import meldenix.init.MeldenixModItems;
import meldenix.network.MeldenixModVariables;
import meldenix.world.inventory.ComputerInterfaceKriaMenu;

class ClientTest {
	@Test
	void theControllerScreenShowsItsProceduresAndOnlyItsButtonActivatesTheBunker() throws Exception {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = ExampleHost.login(server, "Dev");
		ServerLevel level = server.m_129783_();
		// This is the same Damage reset that CommandTest.quietPlayer performs before a test runs.
		MeldenixModVariables.MapVariables.get(level).Damage = 0;
		BlockPos c = new BlockPos(0, 100, 0);
		// Builds a 3x3x3 cube of bunker blocks that runs from c toward negative z. The screen is
		// later expected to report the size "3x3x3".
		for (int dx = 0; dx < 3; dx++)
			for (int dy = 0; dy < 3; dy++)
				for (int dz = 0; dz < 3; dz++)
					level.m_7731_(c.m_7918_(dx, dy, -dz), MeldenixModBlocks.BUNKER_BLOCK.get().m_49966_(), 3);
		// The controller replaces the cube's corner block at c and faces south.
		level.m_7731_(c, MeldenixModBlocks.BUNKER_CONTROLLER.get().m_49966_().m_61124_(BunkerControllerBlock.FACING, Direction.SOUTH), 3);
		// Acts as the player's click on the controller. The three ticks that follow let the server
		// open the screen on the client.
		level.m_8055_(c).m_60664_(level, player, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.f_82478_, Direction.UP, c));
		ExampleHost.tick(server, 3);
		assertTrue(Minecraft.m_91087_().f_91080_ instanceof BunkerControllerInterfaceScreen);
		assertTrue(ExampleHost.screen().contains("3x3x3"), ExampleHost.screen());
		// The escaped text is a second string the screen has to display.
		assertTrue(ExampleHost.screen().contains("\u0410\u043A\u0442\u0438\u0432\u0438\u0440\u043E\u0432\u0430\u0442\u044C"));
		// The check after the button press reads this same tag, so the press must change this tag
		// object rather than replace it.
		CompoundTag data = level.m_7702_(c).getPersistentData();
		assertFalse(data.m_128471_("Module"), "the label's call on the client must not activate the bunker");
		// Reflection reaches the button by its field name, so renaming that field in the screen
		// class breaks this test.
		Field f = BunkerControllerInterfaceScreen.class.getDeclaredField("imagebutton_scafandrstation_button");
		f.setAccessible(true);
		Button button = (Button) f.get(Minecraft.m_91087_().f_91080_);
		// Pressing the button sets "Module" at once on this side, before any tick runs.
		button.m_5691_();
		assertTrue(data.m_128471_("Module"));
		ExampleHost.tick(server, 1);
		// After one tick the screen must show the other escaped text in place of the one checked
		// earlier.
		assertTrue(ExampleHost.screen().contains("\u0410\u043A\u0442\u0438\u0432\u0435\u043D"), ExampleHost.screen());
	}

	@Test
	void aFrameWithTheOrangeSuitOnDrawsTheHudOverlay() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = ExampleHost.login(server, "Dev");
		MeldenixModVariables.MapVariables.get(server.m_129783_()).Damage = 0;
		ExampleHost.tick(server, 1);
		// Before the suit is equipped, the HUD description contains no accumulator texture.
		assertFalse(Minecraft.m_91087_().describeHud().contains("accumulator_scafandr"));
		ItemStack suit = new ItemStack(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get());
		// Charge and Level go into the stack's tag before it is equipped. With these values the
		// HUD is expected to use the full accumulator texture.
		suit.m_41784_().m_128347_("Charge", 10000);
		suit.m_41784_().m_128347_("Level", 1);
		player.m_8061_(EquipmentSlot.CHEST, suit);
		ExampleHost.tick(server, 2);
		String hud = Minecraft.m_91087_().describeHud();
		assertTrue(hud.contains("accumulator_scafandr_full.png"), hud);
	}

	@Test
	void theTerminalsButtonOpensTheKriaScreenWhoseTextReachesTheServer() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = ExampleHost.login(server, "Dev");
		ServerLevel level = server.m_129783_();
		MeldenixModVariables.MapVariables.get(level).Damage = 0;
		BlockPos t = new BlockPos(0, 100, 0);
		// The terminal faces north, and its five parts fill a block 3 wide and 2 high: one part
		// above it, one on each side, and one above each side part.
		level.m_7731_(t, MeldenixModBlocks.UTKER_TERMINAL.get().m_49966_().m_61124_(BunkerComputerBlock.FACING, Direction.NORTH), 3);
		for (BlockPos p : List.of(t.m_6630_(1), t.m_7918_(1, 0, 0), t.m_7918_(-1, 0, 0), t.m_7918_(1, 1, 0), t.m_7918_(-1, 1, 0)))
			level.m_7731_(p, MeldenixModBlocks.UTKER_TERMINAL_PART.get().m_49966_().m_61124_(BunkerComputerPartBlock.FACING, Direction.NORTH), 3);
		level.m_8055_(t).m_60664_(level, player, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.m_82512_(t), Direction.UP, t));
		ExampleHost.tick(server, 1);
		assertTrue(ExampleHost.screen().startsWith("ComputerInterfaceScreen"), ExampleHost.screen());
		// Presses every button on the screen. The check after the next tick only needs one of them
		// to open the Kria screen.
		for (Object w : Minecraft.m_91087_().f_91080_.m_6702_())
			if (w instanceof AbstractButton b)
				b.m_5691_();
		ExampleHost.tick(server, 1);
		assertTrue(Minecraft.m_91087_().f_91080_ instanceof ComputerInterfaceKriaScreen, ExampleHost.screen());
		// Writes the same escaped text into every edit box on the Kria screen.
		for (Object w : Minecraft.m_91087_().f_91080_.m_6702_())
			if (w instanceof EditBox box)
				box.m_94144_("\u043A\u0440\u044F");
		ExampleHost.tick(server, 1);
		// The cast throws if the player's open container is not a Kria menu.
		ComputerInterfaceKriaMenu menu = (ComputerInterfaceKriaMenu) player.f_36096_;
		// The menu keeps the terminal's coordinates, not the player's.
		assertEquals(t, new BlockPos(menu.x, menu.y, menu.z));
		// The text typed on the client must come back from the menu state stored under slot 0 and
		// key "utker", and "" is the default when nothing is stored.
		assertEquals("\u043A\u0440\u044F", menu.getMenuState(0, "utker", ""));
	}
}
