/*
 * Handles a button press on a station block. For a server-side player it first opens the upgrades
 * menu at the block's position. It then rewrites slots 0 to 4 of that block's item handler from
 * the entity's chest-slot item. Slot 0 gets a copy of the chest item when its registry id contains
 * meldenix:scafandr, and a fixed block stack otherwise. Slots 1 to 4 get one of two fixed item
 * sets, chosen by the chest item's Level tag.
 */
package meldenix.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import meldenix.init.MeldenixModItems;
import meldenix.world.inventory.ScafandrStationInterfaceUpgratesMenu;

public class ScafandrStationButtonClickProcedure {
	/**
	 * The x, y, z values are converted into the block position used both for the menu and for
	 * every slot write. A null entity does nothing. A non-player entity skips the menu but still
	 * has its armour mirrored into the slots.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack Chest = ItemStack.f_41583_;
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("ScafandrStationInterfaceUpgrates");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu is built with a fresh buffer that holds only the block
					// position, matching the extra data NetworkHooks sends with the same position,
					// so the menu knows which block it belongs to.
					return new ScafandrStationInterfaceUpgratesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// The chest stack is copied so that the Charge tag written next changes only the stack
		// placed in the station, not the item the entity is wearing.
		Chest = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41777_();
		Chest.m_41784_().m_128347_("Charge", -1);
		// Matching is by substring of the full registry id, so an id such as
		// meldenix:scafandr_chestplate qualifies; an empty chest slot does not match and takes the
		// else branch.
		if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()).toString().contains("meldenix:scafandr")) {
			{
				// Each slot write looks up the block entity again. If there is none at the
				// position, or its item handler is not modifiable, the slot is left as it was
				// without any error.
				BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_blockEntity != null) {
					final int n = 0;
					final ItemStack itemToSet = Chest.m_41777_();
					// The count is forced to 1, so the station holds a single item even if the
					// worn stack held more.
					itemToSet.m_41764_(1);
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(n, itemToSet);
						}
					});
				}
			}
		} else {
			{
				// Without a matching suit, slot 0 is overwritten with a fixed block stack instead
				// of keeping its previous content.
				BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_blockEntity != null) {
					final int n = 0;
					final ItemStack itemToSet = new ItemStack(Blocks.f_50016_).m_41777_();
					itemToSet.m_41764_(1);
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(n, itemToSet);
						}
					});
				}
			}
		}
		// Level is read from the worn chest item itself, not the copy. A Level above 0 selects the
		// first slot set; a Level of 0 or below selects the else set.
		if (0 < (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")) {
			{
				BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_blockEntity != null) {
					// Slots 1 to 4 are written in order, each with a new one-item stack.
					final int n = 1;
					final ItemStack itemToSet = new ItemStack(MeldenixModItems.PORTABLE_ACCUMULATOR.get()).m_41777_();
					itemToSet.m_41764_(1);
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(n, itemToSet);
						}
					});
				}
			}
			{
				BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_blockEntity != null) {
					final int n = 2;
					final ItemStack itemToSet = new ItemStack(Blocks.f_50041_).m_41777_();
					itemToSet.m_41764_(1);
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(n, itemToSet);
						}
					});
				}
			}
			{
				BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_blockEntity != null) {
					final int n = 3;
					final ItemStack itemToSet = new ItemStack(Items.f_42416_).m_41777_();
					itemToSet.m_41764_(1);
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(n, itemToSet);
						}
					});
				}
			}
			{
				BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_blockEntity != null) {
					final int n = 4;
					final ItemStack itemToSet = new ItemStack(Items.f_151052_).m_41777_();
					itemToSet.m_41764_(1);
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(n, itemToSet);
						}
					});
				}
			}
		} else {
			{
				// With Level 0 or below, slots 1 and 2 get the time filter and the suit
				// accumulator, and slots 3 and 4 get the same block stack used for slot 0 in the
				// no-suit case.
				BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_blockEntity != null) {
					final int n = 1;
					final ItemStack itemToSet = new ItemStack(MeldenixModItems.TIME_FILTER.get()).m_41777_();
					itemToSet.m_41764_(1);
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(n, itemToSet);
						}
					});
				}
			}
			{
				BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_blockEntity != null) {
					final int n = 2;
					final ItemStack itemToSet = new ItemStack(MeldenixModItems.ACCUMULATOR_SCAFANDR.get()).m_41777_();
					itemToSet.m_41764_(1);
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(n, itemToSet);
						}
					});
				}
			}
			{
				BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_blockEntity != null) {
					final int n = 3;
					final ItemStack itemToSet = new ItemStack(Blocks.f_50016_).m_41777_();
					itemToSet.m_41764_(1);
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(n, itemToSet);
						}
					});
				}
			}
			{
				BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_blockEntity != null) {
					final int n = 4;
					final ItemStack itemToSet = new ItemStack(Blocks.f_50016_).m_41777_();
					itemToSet.m_41764_(1);
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(n, itemToSet);
						}
					});
				}
			}
		}
	}
}
