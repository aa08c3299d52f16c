// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.entity.BaseContainerBlockEntity (not the game): a block entity that is a container and a menu provider; answers ITEM_HANDLER with an InvWrapper over itself.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
	private LazyOptional<IItemHandler> itemHandler;

	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	// getDefaultName
	protected abstract Component m_6820_();

	// createMenu(id, inventory)
	protected abstract AbstractContainerMenu m_6555_(int id, Inventory inventory);

	// getDisplayName
	@Override
	public Component m_5446_() {
		// A custom name is never used in this stub, while the game's container shows it ahead of
		// the default name.
		return m_6820_();
	}

	// createMenu(id, inventory, player)
	@Nullable
	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		// No lock is checked in this stub; the game's container gives null when the player lacks
		// the lock key.
		return m_6555_(id, inventory);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (!f_58859_ && cap == ForgeCapabilities.ITEM_HANDLER) {
			if (itemHandler == null)
				itemHandler = LazyOptional.of(() -> new InvWrapper(this));
			return itemHandler.cast();
		}
		return super.getCapability(cap, side);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		if (itemHandler != null) {
			itemHandler.invalidate();
			itemHandler = null;
		}
	}
}
