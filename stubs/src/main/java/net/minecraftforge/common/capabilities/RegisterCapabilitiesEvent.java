// Stand-in for Forge 47's net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent (not Forge): MOD-bus event where mods declare their capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public final class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.INSTANCE.get(type.getName(), true);
	}
}
