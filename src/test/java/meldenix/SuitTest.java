/*
 * Shared helpers for the suit tests, and tests of the suit items themselves. quietPlayer starts
 * the example host's server, logs a player in and sets the world's Damage variable to 0, so time
 * damage only runs once a test turns it on. suit builds a chestplate stack carrying Charge and
 * Level tags, and tick advances the player's server. Each test wears the main chestplate and ticks
 * once, because the other parts are added on that tick. The tests then check how charge spreads to
 * the parts, drains, refills and shows in tooltips.
 */
package meldenix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import meldenix.entity.TheWatcherEntity;
import meldenix.init.MeldenixModAttributes;
import meldenix.init.MeldenixModItems;
import meldenix.network.MeldenixModVariables;
import meldenix.procedures.DangerLevelProcedure;

class SuitTest {
	/**
	 * The three parts the main chestplate puts on and takes off. The chest slot is left out
	 * because the tests set it directly.
	 */
	static final EquipmentSlot[] PARTS = {EquipmentSlot.HEAD, EquipmentSlot.LEGS, EquipmentSlot.FEET};

	/**
	 * Each call goes through ExampleHost.startServer and logs in under the same name. Setting
	 * Damage to 0 means a test sees time damage only after it sets the variable itself.
	 */
	static ServerPlayer quietPlayer() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = ExampleHost.login(server, "Dev");
		MeldenixModVariables.MapVariables.get(player.m_9236_()).Damage = 0;
		return player;
	}

	/**
	 * Charge and Level are stored as doubles in the stack's tag. A Charge of -1 is what the
	 * tooltip test uses for the station's copy of a suit.
	 */
	static ItemStack suit(Item chest, double charge, double level) {
		ItemStack stack = new ItemStack(chest);
		stack.m_41784_().m_128347_("Charge", charge);
		stack.m_41784_().m_128347_("Level", level);
		return stack;
	}

	/**
	 * Reads the Charge tag of whatever is in the slot, so it also works for the parts the
	 * chestplate copied its values onto.
	 */
	static double charge(Player player, EquipmentSlot slot) {
		return player.m_6844_(slot).m_41784_().m_128459_("Charge");
	}

	/**
	 * Ticks the server the player is on n times. Worn suits update during these ticks, so changes
	 * to the chest show on the parts only afterwards.
	 */
	static void tick(Player player, int n) {
		ExampleHost.tick(player.m_20194_(), n);
	}

	@Test
	void theMainChestplatePutsOnTheSuitAndTakingItOffStripsIt() {
		ServerPlayer player = quietPlayer();
		// An iron item on the head shows that the suit's helmet replaces whatever was worn there.
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42416_));
		player.m_8061_(EquipmentSlot.CHEST, suit(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), 5000, 2));
		// One tick is enough for the chestplate to fill the other three slots, copying its Charge
		// of 5000 and Level of 2 to each.
		tick(player, 1);
		assertSame(MeldenixModItems.SCAFANDR_ORANGE_HELMET.get(), player.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertSame(MeldenixModItems.SCAFANDR_ORANGE_LEGGINGS.get(), player.m_6844_(EquipmentSlot.LEGS).m_41720_());
		assertSame(MeldenixModItems.SCAFANDR_ORANGE_BOOTS.get(), player.m_6844_(EquipmentSlot.FEET).m_41720_());
		for (EquipmentSlot slot : PARTS) {
			assertEquals(5000, charge(player, slot));
			assertEquals(2, player.m_6844_(slot).m_41784_().m_128459_("Level"));
		}
		// what was worn on the head goes back to the inventory
		assertTrue(player.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == Items.f_42416_));

		// Removing the chestplate and ticking clears all three parts.
		player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		tick(player, 1);
		for (EquipmentSlot slot : PARTS)
			assertTrue(player.m_6844_(slot).m_41619_(), slot.toString());

		// a coloured twin does the same with its own parts
		player.m_8061_(EquipmentSlot.CHEST, suit(MeldenixModItems.SCAFANDR_BLUE_MAIN_CHESTPLATE.get(), 700, 1));
		tick(player, 1);
		assertSame(MeldenixModItems.SCAFANDR_BLUE_HELMET.get(), player.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertSame(MeldenixModItems.SCAFANDR_BLUE_BOOTS.get(), player.m_6844_(EquipmentSlot.FEET).m_41720_());
		// The legs take the blue chest's 700, so each chestplate copies its own charge and nothing
		// is left over from the orange one.
		assertEquals(700, charge(player, EquipmentSlot.LEGS));
		player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		tick(player, 1);
		assertTrue(player.m_6844_(EquipmentSlot.HEAD).m_41619_());
	}

	@Test
	void chargeDrainsOnlyUnderTimeDamageOutsideABunkerAndFasterAboveTheSuitLevel() {
		ServerPlayer player = quietPlayer();
		MeldenixModVariables.MapVariables vars = MeldenixModVariables.MapVariables.get(player.m_9236_());
		// danger 5: |x|+|z| - zZ = 300 * pi/2
		player.m_6021_(vars.zZ, player.m_20186_(), 150 * Math.PI);
		// The danger level is worked out from the player's position, and the drain below depends
		// on it.
		assertEquals(5, DangerLevelProcedure.execute(player.m_9236_(), player));
		// A level 5 suit matches danger 5, so the drain stays at the light rate.
		player.m_8061_(EquipmentSlot.CHEST, suit(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), 5000, 5));
		tick(player, 1);
		// While a charged suit is worn, the protection attribute reads 1.
		assertEquals(5000, charge(player, EquipmentSlot.CHEST), "no time damage, no drain");
		assertEquals(1, player.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22115_(), "a charged suit protects");

		// With time damage on, one tick drains 0.5 * 5 / sqrt(5), about 1.118, for danger 5 and
		// level 5. The feet then hold the same charge as the chest.
		vars.Damage = 1;
		tick(player, 1);
		assertEquals(5000 - 0.5 * 5 / Math.sqrt(5), charge(player, EquipmentSlot.CHEST), 1e-9);
		assertEquals(charge(player, EquipmentSlot.CHEST), charge(player, EquipmentSlot.FEET));

		// Setting the bunker attribute to 1 stops the drain. It is set back to 0 so the later
		// checks run outside again.
		player.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22100_(1);
		double before = charge(player, EquipmentSlot.CHEST);
		tick(player, 1);
		assertEquals(before, charge(player, EquipmentSlot.CHEST), "no drain inside a bunker");
		player.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22100_(0);

		// above the suit level: heavy drain, and below 2000 one watcher comes
		player.m_8061_(EquipmentSlot.CHEST, suit(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), 2010, 1));
		tick(player, 1);
		assertEquals(2010 - 25 / 0.43, charge(player, EquipmentSlot.CHEST), 1e-9);
		tick(player, 1);
		AABB near = player.m_20191_().m_82400_(12);
		assertEquals(1, player.m_9236_().m_6443_(TheWatcherEntity.class, near, e -> true).size());

		// an empty suit stops protecting
		player.m_8061_(EquipmentSlot.CHEST, suit(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), 30, 1));
		tick(player, 1);
		// A charge of 30 is less than one heavy drain, so the charge stops at 0 instead of going
		// negative. One tick later the protection attribute drops to 0.
		assertEquals(0, charge(player, EquipmentSlot.CHEST));
		tick(player, 1);
		assertEquals(0, player.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22115_());
	}

	@Test
	void accumulatorsChargeTheWornSuit() {
		ServerPlayer player = quietPlayer();
		Item portable = MeldenixModItems.PORTABLE_ACCUMULATOR.get();
		player.m_8061_(EquipmentSlot.CHEST, suit(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), 5000, 1));
		tick(player, 1);
		// Using a stack of three portable accumulators adds 1000 charge to the worn suit and its
		// parts, uses up one of them and starts the item's cooldown.
		ItemStack held = new ItemStack(portable, 3);
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		held.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		assertEquals(2, held.m_41613_());
		assertTrue(player.m_36335_().m_41519_(portable));
		assertEquals(6000, charge(player, EquipmentSlot.CHEST));
		for (EquipmentSlot slot : PARTS)
			assertEquals(6000, charge(player, slot));

		// capped at 10000, and a full suit takes nothing
		player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128347_("Charge", 9500);
		// From 9500 the gain is capped at 10000, but an accumulator is still used up. At 10000,
		// the next use leaves the stack at 1.
		held.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		assertEquals(10000, charge(player, EquipmentSlot.CHEST));
		assertEquals(1, held.m_41613_());
		held.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		assertEquals(1, held.m_41613_());

		// a level 0 suit takes no charge
		player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128347_("Level", 0);
		player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128347_("Charge", 100);
		// The level 0 suit keeps its 100 charge, and the stack keeps its last accumulator.
		held.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		assertEquals(100, charge(player, EquipmentSlot.CHEST));
		assertEquals(1, held.m_41613_());

		// the suit accumulator fills it
		player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128347_("Level", 2);
		ItemStack full = new ItemStack(MeldenixModItems.ACCUMULATOR_SCAFANDR.get(), 2);
		player.m_21008_(InteractionHand.MAIN_HAND, full);
		// One suit accumulator takes a level 2 suit straight to 10000, and the helmet gets the
		// same value.
		full.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		assertEquals(1, full.m_41613_());
		assertEquals(10000, charge(player, EquipmentSlot.CHEST));
		assertEquals(10000, charge(player, EquipmentSlot.HEAD));
	}

	/**
	 * Collects a stack's tooltip lines as plain strings, keeping colour prefixes such as the §
	 * code inside the text.
	 */
	static List<String> tooltip(ItemStack stack, Player player) {
		return stack.m_41651_(player, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
	}

	@Test
	void theTooltipShowsLevelAndCharge() {
		ServerPlayer player = quietPlayer();
		player.m_8061_(EquipmentSlot.CHEST, suit(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), 5000, 2));
		tick(player, 1);
		Player client = Minecraft.m_91087_().f_91074_;
		// The tooltip is read from the client's copy of the chestplate after one tick, so the test
		// checks what reached the client: level 2, and 5000 of 10000 shown as 50.00%.
		List<String> lines = tooltip(client.m_6844_(EquipmentSlot.CHEST), client);
		assertEquals("Нагрудник скафандра", lines.get(0));
		assertTrue(lines.contains("\u00a72Уровень: 2"), lines.toString());
		assertTrue(lines.contains("\u00a7eЗаряд: 50.00%"), lines.toString());

		// the station's copy (Charge -1) shows the next level
		List<String> copy = tooltip(suit(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), -1, 2), client);
		// On the station copy, the first line shows level 2 going to 3 and there is no charge
		// line. A level 5 copy gets a different first line with no arrow.
		assertEquals("\u00a72Уровень: 2 -> 3", copy.get(0));
		assertFalse(copy.stream().anyMatch(s -> s.startsWith("\u00a7eЗаряд")));
		assertEquals("\u00a72Уровень: Макс.", tooltip(suit(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), -1, 5), client).get(0));
	}

	@Test
	void rightClickingAnotherSuitsMainChestplateSwapsItWithTheWornOne() {
		ServerPlayer player = quietPlayer();
		player.m_8061_(EquipmentSlot.CHEST, suit(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), 5000, 2));
		tick(player, 1);
		// Using a held blue main chestplate while the orange suit is worn swaps the two, and each
		// keeps its own Charge.
		player.m_21008_(InteractionHand.MAIN_HAND, suit(MeldenixModItems.SCAFANDR_BLUE_MAIN_CHESTPLATE.get(), 700, 1));
		player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		assertSame(MeldenixModItems.SCAFANDR_BLUE_MAIN_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertEquals(700, charge(player, EquipmentSlot.CHEST));
		assertSame(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), player.m_21205_().m_41720_());
		assertEquals(5000, player.m_21205_().m_41784_().m_128459_("Charge"));
		// After a tick, the worn blue chest replaces the parts with its own and gives them its 700
		// charge.
		tick(player, 1);
		assertSame(MeldenixModItems.SCAFANDR_BLUE_HELMET.get(), player.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertEquals(700, charge(player, EquipmentSlot.FEET));
	}
}
