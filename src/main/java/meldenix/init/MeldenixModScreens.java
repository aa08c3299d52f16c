/*
 * Client-only setup that, when client setup runs, links each of the seven menu types from
 * MeldenixModMenus to the constructor of the screen class that draws it; a nested interface also
 * declares a menu-state update callback.
 */
package meldenix.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import meldenix.client.gui.BunkerControllerInterfaceScreen;
import meldenix.client.gui.ComputerInterfaceKriaScreen;
import meldenix.client.gui.ComputerInterfaceScreen;
import meldenix.client.gui.FurnaceGeneratorInterfaceScreen;
import meldenix.client.gui.ScafandrStationInterfaceScafandrUpgradesScreen;
import meldenix.client.gui.ScafandrStationInterfaceScreen;
import meldenix.client.gui.ScafandrStationInterfaceUpgratesScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MeldenixModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The linking is queued onto the main thread instead of running in the handler itself,
		// because client setup handlers may run in parallel with other mods and the screen table
		// in MenuScreens is not built for concurrent writes.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(MeldenixModMenus.FURNACE_GENERATOR_INTERFACE.get(), FurnaceGeneratorInterfaceScreen::new);
			MenuScreens.m_96206_(MeldenixModMenus.BUNKER_CONTROLLER_INTERFACE.get(), BunkerControllerInterfaceScreen::new);
			MenuScreens.m_96206_(MeldenixModMenus.COMPUTER_INTERFACE.get(), ComputerInterfaceScreen::new);
			MenuScreens.m_96206_(MeldenixModMenus.SCAFANDR_STATION_INTERFACE.get(), ScafandrStationInterfaceScreen::new);
			MenuScreens.m_96206_(MeldenixModMenus.SCAFANDR_STATION_INTERFACE_UPGRATES.get(), ScafandrStationInterfaceUpgratesScreen::new);
			MenuScreens.m_96206_(MeldenixModMenus.SCAFANDR_STATION_INTERFACE_SCAFANDR_UPGRADES.get(), ScafandrStationInterfaceScafandrUpgradesScreen::new);
			MenuScreens.m_96206_(MeldenixModMenus.COMPUTER_INTERFACE_KRIA.get(), ComputerInterfaceKriaScreen::new);
		});
	}

	/**
	 * Implementers receive an int element type, a String name and an untyped state, so each must
	 * check the state's runtime type itself.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
