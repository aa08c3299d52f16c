// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundGameEventPacket (not the game): inert.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<ClientGamePacketListener> {
	// WIN_GAME
	public static final Type f_132157_ = new Type();

	public ClientboundGameEventPacket(Type event, float param) {
	}

	public static class Type {
	}
}
