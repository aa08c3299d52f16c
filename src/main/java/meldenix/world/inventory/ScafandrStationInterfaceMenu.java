/*
 * Adds nothing to BunkerControllerInterfaceMenu beyond passing the SCAFANDR_STATION_INTERFACE menu
 * type to its constructor.
 */
package meldenix.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import meldenix.init.MeldenixModMenus;

public class ScafandrStationInterfaceMenu extends BunkerControllerInterfaceMenu {
	public ScafandrStationInterfaceMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MeldenixModMenus.SCAFANDR_STATION_INTERFACE.get(), id, inv, extraData);
	}
}
