// Stand-in for Forge 47's net.minecraftforge.fluids.capability.IFluidHandlerItem (not Forge): a fluid handler held by an item.
package net.minecraftforge.fluids.capability;

public interface IFluidHandlerItem extends IFluidHandler {
}
