/*
 * Declares the mod's menu types through a DeferredRegister, each built by IForgeMenuType.create
 * from a menu constructor. It also defines MenuAccessor, an interface that gives menus a
 * string-keyed state map kept in step between client and server. Keys join an element type and a
 * name as "type:name". sendMenuStateUpdate writes the local map and then sends a
 * MenuStateUpdateMessage to the other side, while the typed getMenuState reads from the map with a
 * fallback value.
 */
package meldenix.init;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import meldenix.MeldenixMod;
import meldenix.network.MenuStateUpdateMessage;
import meldenix.world.inventory.BunkerControllerInterfaceMenu;
import meldenix.world.inventory.ComputerInterfaceKriaMenu;
import meldenix.world.inventory.ComputerInterfaceMenu;
import meldenix.world.inventory.FurnaceGeneratorInterfaceMenu;
import meldenix.world.inventory.ScafandrStationInterfaceMenu;
import meldenix.world.inventory.ScafandrStationInterfaceScafandrUpgradesMenu;
import meldenix.world.inventory.ScafandrStationInterfaceUpgratesMenu;

import java.util.Map;

public class MeldenixModMenus {
	/**
	 * The entries are deferred: a RegistryObject's get() only works after registration for
	 * REGISTRY has run.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MeldenixMod.MODID);
	/**
	 * IForgeMenuType.create takes a factory of window id, player inventory and extra
	 * FriendlyByteBuf, so every menu constructor referenced here must accept those three.
	 */
	public static final RegistryObject<MenuType<FurnaceGeneratorInterfaceMenu>> FURNACE_GENERATOR_INTERFACE = REGISTRY.register("furnace_generator_interface", () -> IForgeMenuType.create(FurnaceGeneratorInterfaceMenu::new));
	public static final RegistryObject<MenuType<BunkerControllerInterfaceMenu>> BUNKER_CONTROLLER_INTERFACE = REGISTRY.register("bunker_controller_interface", () -> IForgeMenuType.create(BunkerControllerInterfaceMenu::new));
	public static final RegistryObject<MenuType<ComputerInterfaceMenu>> COMPUTER_INTERFACE = REGISTRY.register("computer_interface", () -> IForgeMenuType.create(ComputerInterfaceMenu::new));
	public static final RegistryObject<MenuType<ScafandrStationInterfaceMenu>> SCAFANDR_STATION_INTERFACE = REGISTRY.register("scafandr_station_interface", () -> IForgeMenuType.create(ScafandrStationInterfaceMenu::new));
	public static final RegistryObject<MenuType<ScafandrStationInterfaceUpgratesMenu>> SCAFANDR_STATION_INTERFACE_UPGRATES = REGISTRY.register("scafandr_station_interface_upgrates",
			() -> IForgeMenuType.create(ScafandrStationInterfaceUpgratesMenu::new));
	public static final RegistryObject<MenuType<ScafandrStationInterfaceScafandrUpgradesMenu>> SCAFANDR_STATION_INTERFACE_SCAFANDR_UPGRADES = REGISTRY.register("scafandr_station_interface_scafandr_upgrades",
			() -> IForgeMenuType.create(ScafandrStationInterfaceScafandrUpgradesMenu::new));
	public static final RegistryObject<MenuType<ComputerInterfaceKriaMenu>> COMPUTER_INTERFACE_KRIA = REGISTRY.register("computer_interface_kria", () -> IForgeMenuType.create(ComputerInterfaceKriaMenu::new));

	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// The local write happens first on every side. For example, type 0 and name "mode"
			// store under "0:mode", the same key the typed getter builds.
			getMenuState().put(elementType + ":" + name, elementState);
			if (player instanceof ServerPlayer serverPlayer) {
				MeldenixMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.m_9236_().m_5776_()) {
				// On a ServerPlayer the change goes only to that player's client. On the m_5776_
				// side the open screen is updated first, but only when it is a ScreenAccessor and
				// needClientUpdate is true; the server is told either way. A player matching
				// neither branch changes only the local map.
				if (Minecraft.m_91087_().f_91080_ instanceof MeldenixModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				MeldenixMod.PACKET_HANDLER.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				Object value = getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
				// With a null default the stored value comes back by unchecked cast. Otherwise the
				// value must be an instance of the default's runtime class, so a stored Double
				// read with an Integer default throws inside and yields the default. A missing key
				// also yields the default.
				return defaultValue == null ? (T) value : (T) defaultValue.getClass().cast(value);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
