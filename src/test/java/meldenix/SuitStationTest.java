/*
 * Drives the suit station from end to end. Each test places the station block next to a player
 * from SuitTest's helpers and opens its screen by using the block. It then sends the screens'
 * button messages through the mod's packet handler and reads the server player's open menu, the
 * menu slots, the worn suit, the inventory and the experience levels. Order matters: the first
 * button works only while the station's own screen is open, and each later screen is reached
 * through the one before it.
 */
package meldenix;

import static org.junit.jupiter.api.Assertions.*;
import static meldenix.SuitTest.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import meldenix.init.MeldenixModBlocks;
import meldenix.init.MeldenixModItems;
import meldenix.init.MeldenixModMenus;
import meldenix.network.ScafandrStationInterfaceButtonMessage;
import meldenix.network.ScafandrStationInterfaceScafandrUpgradesButtonMessage;
import meldenix.network.ScafandrStationInterfaceUpgratesButtonMessage;
import meldenix.procedures.U4Procedure;
import meldenix.world.inventory.ScafandrStationInterfaceMenu;
import meldenix.world.inventory.ScafandrStationInterfaceScafandrUpgradesMenu;
import meldenix.world.inventory.ScafandrStationInterfaceUpgratesMenu;

// The suit station: the screens' buttons reach the server as their messages do.
class SuitStationTest {
	/**
	 * Puts the station block at a fixed offset from the player's position and returns that
	 * position, so the use hit and the button messages' x, y, z all point at the same block.
	 */
	static BlockPos placeStation(ServerPlayer player) {
		BlockPos pos = player.m_20183_().m_7918_(2, 1, 0);
		player.m_9236_().m_7731_(pos, MeldenixModBlocks.STATION_SCAFANDR.get().m_49966_(), 3);
		return pos;
	}

	/**
	 * Sends a button message the same way a client screen does, through the mod's packet handler.
	 * The assertions that follow each press read server-side state, so they rely on the message
	 * having been handled by then.
	 */
	static void press(Object message) {
		MeldenixMod.PACKET_HANDLER.sendToServer(message);
	}

	/**
	 * Returns the item in slot n of the player's open menu through the mod's MenuAccessor; the
	 * cast throws if the open menu does not implement it. The upgrade pages are read from slots 1
	 * to 4.
	 */
	static Item slot(Player player, int n) {
		return ((MeldenixModMenus.MenuAccessor) player.f_36096_).getSlots().get(n).m_7993_().m_41720_();
	}

	/**
	 * Adds up the stack sizes of every main inventory stack holding the given item, so split
	 * stacks count together and an item that is not held gives 0.
	 */
	static int count(Player player, Item item) {
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	/**
	 * Takes item and count pairs, such as (RUBBER, 5), and adds one stack per pair. An odd number
	 * of arguments, or an entry of the wrong type, throws.
	 */
	static void give(Player player, Object... itemsAndCounts) {
		for (int i = 0; i < itemsAndCounts.length; i += 2)
			player.m_150109_().m_36054_(new ItemStack((ItemLike) itemsAndCounts[i], (Integer) itemsAndCounts[i + 1]));
	}

	@Test
	void theStationShowsThePagesAndUpgradesTheSuit() {
		ServerPlayer player = quietPlayer();
		BlockPos pos = placeStation(player);
		int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
		// A level 1 suit with 4000 charge. The tick lets the worn chestplate put on the other
		// parts before the station is used.
		player.m_8061_(EquipmentSlot.CHEST, suit(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), 4000, 1));
		tick(player, 1);
		// Using the station block as this player opens the station's main menu on the server.
		player.m_9236_().m_8055_(pos).m_60664_(player.m_9236_(), player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
		assertTrue(player.f_36096_ instanceof ScafandrStationInterfaceMenu);

		// Button 0 on the main screen opens the upgrades screen and puts a copy of the worn suit
		// into station slot 0.
		press(new ScafandrStationInterfaceButtonMessage(0, x, y, z));
		assertTrue(player.f_36096_ instanceof ScafandrStationInterfaceUpgratesMenu);
		IItemHandler station = player.m_9236_().m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow();
		// The copy is marked with Charge -1, the value the tooltip test treats as a station copy,
		// and it keeps the worn level of 1.
		assertEquals(-1, station.getStackInSlot(0).m_41784_().m_128459_("Charge"));
		assertEquals(1, station.getStackInSlot(0).m_41784_().m_128459_("Level"));
		assertEquals(4000, charge(player, EquipmentSlot.CHEST), "the worn suit keeps its charge");

		// Button 1 opens the suit upgrade screen. The cost of one upgrade is spread over two
		// pages, and page1 and page2 list what slots 1 to 4 show on each page, in slot order.
		press(new ScafandrStationInterfaceUpgratesButtonMessage(1, x, y, z));
		assertTrue(player.f_36096_ instanceof ScafandrStationInterfaceScafandrUpgradesMenu);
		List<Item> page1 = List.of(MeldenixModItems.PORTABLE_ACCUMULATOR.get(), Blocks.f_50041_.m_5456_(), Items.f_42416_, Items.f_151052_);
		List<Item> page2 = List.of(MeldenixModItems.HIGHVOLTAGE_WIRE.get(), MeldenixModItems.ELECTRO_LAMP.get(), MeldenixModItems.RUBBER.get(), Items.f_42612_);
		for (int i = 1; i <= 4; i++)
			assertSame(page1.get(i - 1), slot(player, i));
		// Button 4 turns to the second page and button 3 turns back to the first.
		press(new ScafandrStationInterfaceScafandrUpgradesButtonMessage(4, x, y, z));
		for (int i = 1; i <= 4; i++)
			assertSame(page2.get(i - 1), slot(player, i));
		// With no experience levels, the procedure reports 0 of the 5 levels the next upgrade
		// takes.
		assertEquals("0/5", U4Procedure.execute(player), "levels the player has / levels the upgrade takes");
		press(new ScafandrStationInterfaceScafandrUpgradesButtonMessage(3, x, y, z));
		assertSame(page1.get(0), slot(player, 1));

		// level 1 -> 2 costs 1 accumulator, 6 wool, 8 iron, 3 copper, 2 wires, 2 lamps, 6 rubber and 5 levels
		give(player, MeldenixModItems.PORTABLE_ACCUMULATOR.get(), 1, Blocks.f_50041_, 6, Items.f_42416_, 10, Items.f_151052_, 3,
				MeldenixModItems.HIGHVOLTAGE_WIRE.get(), 2, MeldenixModItems.ELECTRO_LAMP.get(), 2, MeldenixModItems.RUBBER.get(), 5);
		// Seven levels cover the five the upgrade needs, so the first attempt can fail only on
		// rubber: 5 are given and 6 are needed.
		player.m_6749_(7);
		// Button 2 tries the upgrade. With one item short it takes nothing, as the unchanged
		// rubber, iron and levels show.
		press(new ScafandrStationInterfaceScafandrUpgradesButtonMessage(2, x, y, z));
		assertEquals(1, player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128459_("Level"), "one rubber short");
		assertEquals(5, count(player, MeldenixModItems.RUBBER.get()));
		assertEquals(10, count(player, Items.f_42416_));
		assertEquals(7, player.f_36078_);

		// The sixth rubber meets every cost, so the next press goes through.
		give(player, MeldenixModItems.RUBBER.get(), 1);
		press(new ScafandrStationInterfaceScafandrUpgradesButtonMessage(2, x, y, z));
		// Every armour slot moves to level 2, not just the chest, and exactly the cost is taken:
		// 10 - 8 iron leaves 2, all 6 rubber and 6 wool are used, and 7 - 5 leaves 2 levels.
		for (EquipmentSlot s : EquipmentSlot.values())
			if (s.m_20743_() == EquipmentSlot.Type.ARMOR)
				assertEquals(2, player.m_6844_(s).m_41784_().m_128459_("Level"), s.toString());
		assertEquals(2, count(player, Items.f_42416_));
		assertEquals(0, count(player, MeldenixModItems.RUBBER.get()) + count(player, Blocks.f_50041_.m_5456_()));
		assertEquals(2, player.f_36078_);
	}

	@Test
	void aLevelZeroSuitIsRestoredWithTwoTimeFiltersAndASuitAccumulatorAndItsScreenCloses() {
		ServerPlayer player = quietPlayer();
		BlockPos pos = placeStation(player);
		int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
		player.m_8061_(EquipmentSlot.CHEST, suit(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), 0, 0));
		tick(player, 1);
		// a station's button works only from its own open screen
		press(new ScafandrStationInterfaceButtonMessage(0, x, y, z));
		assertFalse(player.f_36096_ instanceof ScafandrStationInterfaceUpgratesMenu);
		// Now that the block has been used, its screen is open, and the next two presses walk
		// through to the upgrade screen.
		player.m_9236_().m_8055_(pos).m_60664_(player.m_9236_(), player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
		press(new ScafandrStationInterfaceButtonMessage(0, x, y, z));
		press(new ScafandrStationInterfaceUpgratesButtonMessage(1, x, y, z));
		// A level 0 suit shows a restore cost instead of upgrade materials: a time filter in slot
		// 1 and a suit accumulator in slot 2.
		assertSame(MeldenixModItems.TIME_FILTER.get(), slot(player, 1));
		assertSame(MeldenixModItems.ACCUMULATOR_SCAFANDR.get(), slot(player, 2));

		// One filter is short of the two the restore needs, so the press leaves the level at 0 and
		// the filter stays in the inventory.
		give(player, MeldenixModItems.TIME_FILTER.get(), 1, MeldenixModItems.ACCUMULATOR_SCAFANDR.get(), 1);
		press(new ScafandrStationInterfaceScafandrUpgradesButtonMessage(2, x, y, z));
		assertEquals(0, player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128459_("Level"));
		assertEquals(1, count(player, MeldenixModItems.TIME_FILTER.get()));

		// The second filter completes the cost, and the client screen is still open before the
		// press.
		give(player, MeldenixModItems.TIME_FILTER.get(), 1);
		assertNotNull(ExampleHost.screen());
		press(new ScafandrStationInterfaceScafandrUpgradesButtonMessage(2, x, y, z));
		// The restore brings the chest to level 1, along with the other worn parts, and uses up
		// both filters and the accumulator.
		assertEquals(1, player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128459_("Level"));
		assertEquals(1, player.m_6844_(EquipmentSlot.HEAD).m_41784_().m_128459_("Level"));
		assertEquals(0, count(player, MeldenixModItems.TIME_FILTER.get()) + count(player, MeldenixModItems.ACCUMULATOR_SCAFANDR.get()));
		// the server closes the menu, and the client's screen with it
		assertNull(ExampleHost.screen());
		// Once the screen is closed, the client player's two menu references point to the same
		// object.
		assertSame(Minecraft.m_91087_().f_91074_.f_36095_, Minecraft.m_91087_().f_91074_.f_36096_);
		// restoring with no suit on writes no level onto the empty slots
		for (EquipmentSlot s : EquipmentSlot.values())
			player.m_8061_(s, ItemStack.f_41583_);
		// Two filters and an accumulator meet the cost even with nothing worn, so the restore runs
		// against empty slots.
		give(player, MeldenixModItems.TIME_FILTER.get(), 2, MeldenixModItems.ACCUMULATOR_SCAFANDR.get(), 1);
		press(new ScafandrStationInterfaceScafandrUpgradesButtonMessage(2, x, y, z));
		// The shared empty stack would only show a Level if the restore had written one onto it.
		assertEquals(0, ItemStack.f_41583_.m_41784_().m_128459_("Level"));
	}
}
