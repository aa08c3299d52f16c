/*
 * Bunker block entity holding a Forge FluidTank that accepts only two Fluids constants and exposes
 * it through the fluid-handler capability. Subclasses choose the type, name and capacity through
 * the protected constructor, while the public one builds a plain 1000 mB pipe. Every change to the
 * contents triggers the enclosing entity's update calls. The tank is saved and loaded under the
 * fluidTank key.
 */
package meldenix.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.templates.FluidTank;

import meldenix.init.MeldenixModBlockEntities;

// WaterPipeScriptProcedure moves 1000 mB at a time while capacity >= level + 1000, so a pipe holds one 1000 mB load.
public class WaterPipeBlockEntity extends BunkerBlockBlockEntity {
	/**
	 * The tank is final and created once in the constructor, so saving, loading and every
	 * capability request share the same contents.
	 */
	private final FluidTank fluidTank;

	public WaterPipeBlockEntity(BlockPos position, BlockState state) {
		this(MeldenixModBlockEntities.WATER_PIPE.get(), position, state, "water_pipe", 1000);
	}

	protected WaterPipeBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, String name, int capacity) {
		super(type, position, state, name);
		// The validator decides what a fill may insert. Only the two constants tested below pass,
		// and any other fluid is refused.
		this.fluidTank = new FluidTank(capacity, fluidStack -> {
			if (fluidStack.getFluid() == Fluids.f_76193_)
				return true;
			if (fluidStack.getFluid() == Fluids.f_76192_)
				return true;
			return false;
		}) {
			@Override
			protected void onContentsChanged() {
				super.onContentsChanged();
				WaterPipeBlockEntity.this.m_6596_();
				// The state read at the entity's own position is passed as both the old and the
				// new state, with flag 2. This call needs f_58857_ to be set whenever contents
				// change.
				WaterPipeBlockEntity.this.f_58857_.m_7260_(WaterPipeBlockEntity.this.f_58858_, WaterPipeBlockEntity.this.f_58857_.m_8055_(WaterPipeBlockEntity.this.f_58858_),
						WaterPipeBlockEntity.this.f_58857_.m_8055_(WaterPipeBlockEntity.this.f_58858_), 2);
			}
		};
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// When the key is missing or holds another tag type, the tank stays as constructed, empty.
		if (compound.m_128423_("fluidTank") instanceof CompoundTag compoundTag)
			fluidTank.readFromNBT(compoundTag);
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// This writes under the same key the loader reads, so the two must change together.
		compound.m_128365_("fluidTank", fluidTank.writeToNBT(new CompoundTag()));
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// While f_58859_ is false, each request wraps the single tank in a new LazyOptional.
		// Facing is ignored, so all sides share one tank.
		if (!this.f_58859_ && capability == ForgeCapabilities.FLUID_HANDLER)
			return LazyOptional.of(() -> fluidTank).cast();
		return super.getCapability(capability, facing);
	}
}
