// Stand-in for Forge 47's net.minecraftforge.eventbus.api.EventPriority (not Forge): listener order, HIGHEST first.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, NORMAL
}
