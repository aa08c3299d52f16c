/*
 * Whole-mod checks: registry counts read by reflection over each init class, a player's first 100
 * ticks, and the contents of the two creative tabs. entries walks a class's public fields and
 * counts the RegistryObjects among them, asserting that each one resolves and uses the meldenix
 * namespace.
 */
package meldenix;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import meldenix.entity.TheWatcherEntity;
import meldenix.init.*;

class WholeModTest {
	static int entries(Class<?> init) throws Exception {
		int n = 0;
		for (Field f : init.getFields())
			if (Modifier.isStatic(f.getModifiers()) && f.get(null) instanceof RegistryObject<?> ro) {
				assertNotNull(ro.get(), ro.getId().toString());
				assertEquals("meldenix", ro.getId().m_135827_());
				n++;
			}
		return n;
	}

	@Test
	void everyRegistryHoldsWhatItsInitClassDeclares() throws Exception {
		ExampleHost.load();
		// These counts pin how many entries each init class registers, so adding or removing one
		// means updating the number here. The tab class is only checked for at least one entry.
		assertEquals(56, entries(MeldenixModBlocks.class));
		assertEquals(42, entries(MeldenixModBlockEntities.class));
		assertEquals(141, entries(MeldenixModItems.class));
		assertEquals(2, entries(MeldenixModEntities.class));
		assertEquals(7, entries(MeldenixModMenus.class));
		assertEquals(1, entries(MeldenixModMobEffects.class));
		assertEquals(2, entries(MeldenixModFluids.class));
		assertEquals(1, entries(MeldenixModFluidTypes.class));
		assertTrue(entries(MeldenixModTabs.class) >= 1);
	}

	@Test
	void setupRunsAndAPlayerLivesThroughTheFirstTicks() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = ExampleHost.login(server, "Dev");
		// A fresh watcher made from its entity type carries the time damage attribute.
		LivingEntity watcher = MeldenixModEntities.THE_WATCHER.get().m_20615_(server.m_129783_());
		assertTrue(watcher instanceof TheWatcherEntity);
		assertTrue(watcher.m_21204_().m_22171_(MeldenixModAttributes.GETTIMEDAMAGE.get()));
		// After 100 ticks the player's chat must hold the exact message the mod sends during
		// setup.
		ExampleHost.tick(server, 100);
		assertTrue(ExampleHost.chat(player).contains("\u00a72\u0411\u0443\u043d\u043a\u0435\u0440 \u0443\u0441\u043f\u0435\u0448\u043d\u043e \u0441\u043e\u0437\u0434\u0430\u043d!"));
	}

	@Test
	void thePointAndDucksTabsListTheModsItems() {
		ExampleHost.load();
		CreativeModeTab point = MeldenixModTabs.POINT.get(), ducks = MeldenixModTabs.DUCKS.get();
		// Both tabs are built before they are read, so displayItems holds their contents. The
		// point tab has 74 items, starting with the white main chestplate and ending with the
		// crystal.
		point.buildContents(new CreativeModeTab.ItemDisplayParameters());
		ducks.buildContents(new CreativeModeTab.ItemDisplayParameters());
		List<Item> items = point.displayItems().stream().map(ItemStack::m_41720_).toList();
		assertEquals(74, items.size());
		assertSame(MeldenixModItems.SCAFANDR_WHITE_MAIN_CHESTPLATE.get(), items.get(0));
		assertTrue(items.contains(MeldenixModItems.REDSTONE_ACID_BUCKET.get()));
		assertSame(MeldenixModItems.ANTISKINT_CRYSTAL.get(), items.get(73));
		assertSame(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get(), point.iconItem().m_41720_());
		// The ducks tab lists exactly the duck and the watcher's fog, in that order.
		assertEquals(List.of(MeldenixModBlocks.DUCK.get().m_5456_(), MeldenixModBlocks.FOG_OF_THE_WATCHER.get().m_5456_()),
				ducks.displayItems().stream().map(ItemStack::m_41720_).toList());
		assertSame(MeldenixModBlocks.DUCK.get().m_5456_(), ducks.iconItem().m_41720_());
	}
}
