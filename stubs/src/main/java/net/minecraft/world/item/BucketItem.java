// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.BucketItem (not the game): only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.material.Fluid;

import java.util.function.Supplier;

public class BucketItem extends Item {
	private final Supplier<? extends Fluid> fluidSupplier;

	// Forge
	public BucketItem(Supplier<? extends Fluid> supplier, Item.Properties properties) {
		super(properties);
		this.fluidSupplier = supplier;
	}

	// Forge
	public Fluid getFluid() {
		return fluidSupplier.get();
	}
}
