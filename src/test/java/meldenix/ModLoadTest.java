/*
 * Checks that loading the mod registers its sound, painting and both attributes under the meldenix
 * names, and that both attribute values are carried over when the server clones a player.
 */
package meldenix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import meldenix.init.MeldenixModAttributes;
import meldenix.init.MeldenixModPaintings;
import meldenix.init.MeldenixModSounds;

class ModLoadTest {
	@Test
	void registriesHoldTheModsEntries() {
		// Loading the mod is enough for the registry checks, so no server is started.
		ExampleHost.load();
		assertSame(MeldenixModSounds.SCAFANDR_PUT_ON.get(), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("meldenix:scafandr_put_on")));
		assertEquals("meldenix:utker", ForgeRegistries.PAINTING_VARIANTS.getKey(MeldenixModPaintings.UTKER.get()).toString());
		assertSame(MeldenixModAttributes.GETTIMEDAMAGE.get(), ForgeRegistries.ATTRIBUTES.getValue(ResourceLocation.parse("meldenix:gettimedamage")));
		assertSame(MeldenixModAttributes.BUNKER.get(), ForgeRegistries.ATTRIBUTES.getValue(ResourceLocation.parse("meldenix:bunker")));
	}

	@Test
	void aClonedPlayerKeepsBothAttributeValues() {
		MinecraftServer server = ExampleHost.startServer();
		ServerPlayer player = ExampleHost.login(server, "Dev");
		// Distinct base values of 2 and 1 make a swapped or dropped value show up in the clone.
		player.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22100_(2);
		player.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22100_(1);
		// The clone is built by the server's player list, and the next check makes sure it is a
		// new player object.
		ServerPlayer clone = server.m_6846_().m_11236_(player, false);
		assertNotSame(player, clone);
		assertEquals(2, clone.m_21051_(MeldenixModAttributes.GETTIMEDAMAGE.get()).m_22115_());
		assertEquals(1, clone.m_21051_(MeldenixModAttributes.BUNKER.get()).m_22115_());
	}
}
