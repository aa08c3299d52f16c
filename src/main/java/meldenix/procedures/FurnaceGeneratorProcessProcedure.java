/*
 * Runs one step of a generator block and returns a label with the energy it now stores. If slot 0
 * holds an item with a positive burn time, and the stored energy plus half that burn time is at
 * most 100000, it adds a tenth of the burn time as energy. It then rewrites slot 0 after applying
 * m_41774_ with 1 to a copy. Both the energy and the slot are reached through the Forge
 * capabilities of the block entity at the position, and both are read fresh on each call.
 */
package meldenix.procedures;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class FurnaceGeneratorProcessProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		ItemStack Fuel = ItemStack.f_41583_;
		// Worked example: fuel with a burn time of 1600 passes only while stored energy is at most
		// 99200 (1600 / 2 = 800), and then adds 1600 / 10 = 160.
		if (0 < ForgeHooks.getBurnTime(itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_(), null)
				&& 100000 >= getEnergyStored(world, BlockPos.m_274561_(x, y, z), null)
						+ ForgeHooks.getBurnTime(itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_(), null) / 2) {
			// Fuel is a copy, so the burn time used below does not depend on later changes to the
			// slot.
			Fuel = itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41777_();
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int _amount = ForgeHooks.getBurnTime(Fuel, null) / 10;
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent((IEnergyStorage capability) -> capability.receiveEnergy(_amount, false));
			}
			{
				BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (blockEntity != null) {
					int _slotid = 0;
					int _amount = 1;
					blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent((IItemHandler capability) -> {
						// The slot is changed only through an IItemHandlerModifiable. A handler
						// without that interface leaves slot 0 as it was, but energy has already
						// been added.
						if (capability instanceof IItemHandlerModifiable _modHandler) {
							ItemStack _setstack = capability.getStackInSlot(_slotid).m_41777_();
							_setstack.m_41774_(_amount);
							_modHandler.setStackInSlot(_slotid, _setstack);
						}
					});
				}
			}
		}
		// The label is read after any change, so it includes energy added in this same call.
		return "\u042D\u043D\u0435\u0440\u0433\u0438\u044F: " + getEnergyStored(world, BlockPos.m_274561_(x, y, z), null);
	}

	/**
	 * Returns the stack in the given slot of the block entity's item handler. Without a block
	 * entity or handler it returns ItemStack.f_41583_.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor level, BlockPos pos, int slot) {
		AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity ent = level.m_7702_(pos);
		if (ent != null)
			ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
					.ifPresent((IItemHandler capability) -> result.set(capability.getStackInSlot(slot)));
		return result.get();
	}

	public static int getEnergyStored(LevelAccessor level, BlockPos pos, Direction direction) {
		// This is an unsided read when direction is null. It yields 0 if there is no block entity
		// or no energy capability.
		AtomicInteger result = new AtomicInteger(0);
		BlockEntity blockEntity = level.m_7702_(pos);
		if (blockEntity != null)
			blockEntity.getCapability(ForgeCapabilities.ENERGY, direction)
					.ifPresent((IEnergyStorage capability) -> result.set(capability.getEnergyStored()));
		return result.get();
	}
}
