/*
 * Adds nothing to BunkerControllerInterfaceMenu except passing the COMPUTER_INTERFACE_KRIA menu
 * type to its constructor.
 */
package meldenix.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import meldenix.init.MeldenixModMenus;

public class ComputerInterfaceKriaMenu extends BunkerControllerInterfaceMenu {
	public ComputerInterfaceKriaMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MeldenixModMenus.COMPUTER_INTERFACE_KRIA.get(), id, inv, extraData);
	}
}
