// Stand-in for Forge 47's net.minecraftforge.common.util.FakePlayer (not Forge): a server player with no client, used by code that needs a player.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile name) {
		// Unlike Forge, sets no connection.
		super(level.m_7654_(), level, name);
	}
}
