/*
 * Terminal centre entity. On request it builds a ComputerInterfaceMenu, handing over a new buffer
 * filled from its own field, and it shows a fixed title.
 */
package meldenix.block.entity;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;
import meldenix.world.inventory.ComputerInterfaceMenu;

// Utker terminal centre: a plain bunker block entity that opens the terminal screen.
public class BunkerComputerBlockEntity extends BunkerBlockBlockEntity {
	public BunkerComputerBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.UTKER_TERMINAL.get(), position, state, "utker_terminal");
	}

	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// A fresh buffer is made on every call and filled only from f_58858_, so the menu is built
		// from this entity's data alone.
		return new ComputerInterfaceMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}

	@Override
	public Component m_5446_() {
		// The title is fixed Russian text rather than a key, so it reads the same in every
		// language.
		return Component.m_237113_("Терминал Уткер");
	}
}
