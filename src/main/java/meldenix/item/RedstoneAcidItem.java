/*
 * Declares a bucket item for the REDSTONE_ACID fluid that exposes its contents to Forge fluid
 * handling.
 */
package meldenix.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

import meldenix.init.MeldenixModFluids;

public class RedstoneAcidItem extends BucketItem {
	public RedstoneAcidItem() {
		// The properties get Items.f_42446_ through m_41495_ and a value of 1 through m_41487_.
		super(MeldenixModFluids.REDSTONE_ACID,
				new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1));
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack itemstack, @Nullable CompoundTag nbt) {
		// Wrapping this very stack lets Forge fluid handlers read and change the bucket's fluid
		// through the capability.
		return new FluidBucketWrapper(itemstack);
	}
}
