// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.AbstractClientPlayer (not the game): a player on the client side.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, BlockPos pos, float yRot, GameProfile profile) {
		super(level, pos, yRot, profile);
	}
}
