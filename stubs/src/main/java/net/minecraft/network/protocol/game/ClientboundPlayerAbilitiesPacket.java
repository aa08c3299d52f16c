// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket (not the game): inert.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet<ClientGamePacketListener> {
	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
	}
}
