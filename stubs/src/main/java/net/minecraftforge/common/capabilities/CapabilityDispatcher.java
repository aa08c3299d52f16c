// Stand-in for Forge 47's net.minecraftforge.common.capabilities.CapabilityDispatcher (not Forge): the providers attached to one object, asked in order.
package net.minecraftforge.common.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import javax.annotation.Nullable;
import java.util.List;
import java.util.Map;

public final class CapabilityDispatcher implements ICapabilitySerializable<CompoundTag> {
	private final Map<ResourceLocation, ICapabilityProvider> caps;

	/**
	 * The listeners are ignored here, while Forge's dispatcher keeps them and runs each one when
	 * invalidated.
	 */
	public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> caps, List<Runnable> listeners) {
		this.caps = caps;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider p : caps.values()) {
			LazyOptional<T> ret = p.getCapability(cap, side);
			if (ret == null)
				throw new IllegalStateException("Provider " + p + " returned null from getCapability");
			if (ret.isPresent())
				return ret;
		}
		return LazyOptional.empty();
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();
		caps.forEach((k, p) -> {
			if (p instanceof INBTSerializable s)
				nbt.m_128365_(k.toString(), s.serializeNBT());
		});
		return nbt;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void deserializeNBT(CompoundTag nbt) {
		caps.forEach((k, p) -> {
			if (p instanceof INBTSerializable s && nbt.m_128441_(k.toString()))
				s.deserializeNBT(nbt.m_128423_(k.toString()));
		});
	}
}
