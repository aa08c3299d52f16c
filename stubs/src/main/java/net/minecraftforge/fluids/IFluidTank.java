// Stand-in for Forge 47's net.minecraftforge.fluids.IFluidTank (not Forge).
package net.minecraftforge.fluids;

public interface IFluidTank {
	FluidStack getFluid();

	int getCapacity();

	boolean isFluidValid(FluidStack stack);
}
