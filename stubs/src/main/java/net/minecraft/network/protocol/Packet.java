// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.Packet (not the game): a marker for the packets the mod builds.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
