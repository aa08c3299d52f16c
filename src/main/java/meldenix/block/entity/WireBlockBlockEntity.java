/*
 * Bunker block entity holding a Forge EnergyStorage in which capacity, receive limit and extract
 * limit all equal the capacity passed to the protected constructor. The public constructor builds
 * a plain 1000-unit wire. Real transfers in either direction trigger the entity's update calls,
 * while simulated ones only compute. The stored amount is saved and loaded under the energyStorage
 * key.
 */
package meldenix.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;

import meldenix.init.MeldenixModBlockEntities;

// WireBlockScriptProcedure moves 1000 at a time after checking max >= stored + 1000, so a wire holds one 1000 packet.
public class WireBlockBlockEntity extends BunkerBlockBlockEntity {
	private final EnergyStorage energyStorage;

	public WireBlockBlockEntity(BlockPos position, BlockState state) {
		this(MeldenixModBlockEntities.WIRE_BLOCK.get(), position, state, "wire_block", 1000);
	}

	protected WireBlockBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, String name, int capacity) {
		super(type, position, state, name);
		// With all three limits equal to capacity, one call can fill or drain the whole buffer,
		// for example 1000 for a wire or 100000 for a station. The final 0 makes it start empty.
		this.energyStorage = new EnergyStorage(capacity, capacity, capacity, 0) {
			@Override
			public int receiveEnergy(int maxReceive, boolean simulate) {
				// The superclass clamps the request to the free space and the receive limit and
				// returns what it took. For example, with 600 of 1000 stored, an offer of 1000
				// returns 400.
				int retval = super.receiveEnergy(maxReceive, simulate);
				// Simulated calls only ask, so they skip the update. A real call updates even when
				// it moved 0.
				if (!simulate) {
					WireBlockBlockEntity.this.m_6596_();
					WireBlockBlockEntity.this.f_58857_.m_7260_(WireBlockBlockEntity.this.f_58858_, WireBlockBlockEntity.this.f_58857_.m_8055_(WireBlockBlockEntity.this.f_58858_),
							WireBlockBlockEntity.this.f_58857_.m_8055_(WireBlockBlockEntity.this.f_58858_), 2);
				}
				return retval;
			}

			@Override
			public int extractEnergy(int maxExtract, boolean simulate) {
				// The request is clamped to the stored amount and the extract limit. For example,
				// with 600 stored, asking for 1000 returns 600 and leaves 0.
				int retval = super.extractEnergy(maxExtract, simulate);
				if (!simulate) {
					WireBlockBlockEntity.this.m_6596_();
					WireBlockBlockEntity.this.f_58857_.m_7260_(WireBlockBlockEntity.this.f_58858_, WireBlockBlockEntity.this.f_58857_.m_8055_(WireBlockBlockEntity.this.f_58858_),
							WireBlockBlockEntity.this.f_58857_.m_8055_(WireBlockBlockEntity.this.f_58858_), 2);
				}
				return retval;
			}
		};
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// The storage serializes to an IntTag, so only that tag type is read back. A missing key
		// leaves it at the constructed 0.
		if (compound.m_128423_("energyStorage") instanceof IntTag intTag)
			energyStorage.deserializeNBT(intTag);
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// This writes under the same key the loader reads, so the two must change together.
		compound.m_128365_("energyStorage", energyStorage.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// While f_58859_ is false, each request wraps the single storage in a new LazyOptional.
		// Facing is ignored, so all sides share one buffer.
		if (!this.f_58859_ && capability == ForgeCapabilities.ENERGY)
			return LazyOptional.of(() -> energyStorage).cast();
		return super.getCapability(capability, facing);
	}
}
