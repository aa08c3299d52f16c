// Stand-in for Forge 47's net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper (not Forge): a bucket item seen as a one-bucket fluid handler.
package net.minecraftforge.fluids.capability.wrappers;

import net.minecraft.core.Direction;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

import javax.annotation.Nullable;

public class FluidBucketWrapper implements IFluidHandlerItem, ICapabilityProvider {
	private final LazyOptional<IFluidHandlerItem> holder = LazyOptional.of(() -> this);
	protected ItemStack container;

	public FluidBucketWrapper(ItemStack container) {
		this.container = container;
	}

	public FluidStack getFluid() {
		// Only BucketItem counts here; Forge also reads a milk bucket as milk when Forge's milk
		// fluid is enabled.
		if (container.m_41720_() instanceof BucketItem bucket) {
			Fluid f = bucket.getFluid();
			if (f != Fluids.f_76191_)
				return new FluidStack(f, FluidType.BUCKET_VOLUME);
		}
		return FluidStack.EMPTY;
	}

	@Override
	public FluidStack getFluidInTank(int tank) {
		return getFluid();
	}

	@Override
	public int getTankCapacity(int tank) {
		return FluidType.BUCKET_VOLUME;
	}

	// An empty bucket is not filled through this wrapper here.
	@Override
	public int fill(FluidStack resource, FluidAction action) {
		// Forge instead fills a lone empty bucket with 1000 and swaps in the filled bucket.
		return 0;
	}

	@Override
	public FluidStack drain(int maxDrain, FluidAction action) {
		if (container.m_41613_() != 1 || maxDrain < FluidType.BUCKET_VOLUME)
			return FluidStack.EMPTY;
		FluidStack fluid = getFluid();
		if (!fluid.isEmpty() && action.execute())
			container = new ItemStack(Items.f_42446_);
		return fluid;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		return ForgeCapabilities.FLUID_HANDLER_ITEM.orEmpty(capability, holder);
	}
}
