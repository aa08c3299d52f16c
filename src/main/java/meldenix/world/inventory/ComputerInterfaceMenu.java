/*
 * Identical to BunkerControllerInterfaceMenu apart from registering under the COMPUTER_INTERFACE
 * menu type.
 */
package meldenix.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import meldenix.init.MeldenixModMenus;

public class ComputerInterfaceMenu extends BunkerControllerInterfaceMenu {
	public ComputerInterfaceMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MeldenixModMenus.COMPUTER_INTERFACE.get(), id, inv, extraData);
	}
}
