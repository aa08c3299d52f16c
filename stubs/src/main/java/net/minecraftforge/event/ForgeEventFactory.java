// Stand-in for Forge 47's net.minecraftforge.event.ForgeEventFactory (not Forge): the game's calls that post Forge events.
package net.minecraftforge.event;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;

public class ForgeEventFactory {
	// Called by the Entity (and other providers') constructor: posts AttachCapabilitiesEvent<type> and returns what was attached.
	public static <T> CapabilityDispatcher gatherCapabilities(Class<T> type, T provider) {
		AttachCapabilitiesEvent<T> event = new AttachCapabilitiesEvent<>(type, provider);
		MinecraftForge.EVENT_BUS.post(event);
		return new CapabilityDispatcher(event.getCapabilities(), event.getListeners());
	}
}
