// Stand-in for Minecraft 1.20.1's net.minecraft.server.players.PlayerList (not the game): the players on the server; logging in puts a new player at the world spawn in the overworld and a returning one back with the data saved at its logout.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	// each player's data saved at logout, by its name
	private final Map<String, CompoundTag> playerData = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	// getPlayers
	public List<ServerPlayer> m_11314_() {
		return players;
	}

	/**
	 * The game's placeNewPlayer(Connection, ServerPlayer) without the connection: the player (made for the overworld)
	 * loads the data saved at its last logout, in the level it was in, else is put at the world spawn; it is added to
	 * its level and the list, then PlayerLoggedInEvent is posted.
	 */
	public void placeNewPlayer(ServerPlayer player) {
		CompoundTag saved = playerData.get(player.m_36316_().getName());
		ServerLevel level = saved == null ? server.m_129783_() : server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(saved.m_128461_("Dimension"))));
		if (saved != null) {
			player.m_284535_(level);
			player.m_20258_(saved);
		} else {
			LevelData data = level.m_6106_();
			player.m_7678_(data.m_6789_() + 0.5, data.m_6527_(), data.m_6526_() + 0.5, data.m_6790_(), 0.0F);
		}
		players.add(player);
		level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	// remove: the player logs out (PlayerLoggedOutEvent), its data is kept for its next login and it leaves its level and the list
	public void remove(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		// Kept in memory by name and lost with the server, while the game saves it to disk by
		// UUID.
		playerData.put(player.m_36316_().getName(), player.m_20240_(new CompoundTag()));
		player.m_284548_().m_143261_(player, Entity.RemovalReason.DISCARDED);
		players.remove(player);
	}

	// respawn: a new player object for the same profile at its respawn position (else the world spawn); restoreFrom copies what survives and posts PlayerEvent.Clone
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		((ServerLevel) old.m_9236_()).m_143261_(old, Entity.RemovalReason.DISCARDED);
		BlockPos pos = old.m_8961_();
		// The point is used without checking that its bed or anchor still stands, as the game
		// does.
		ServerLevel level = pos == null ? null : server.m_129880_(old.m_8963_());
		if (level == null) {
			level = server.m_129783_();
			LevelData data = level.m_6106_();
			pos = new BlockPos(data.m_6789_(), data.m_6527_(), data.m_6526_());
		}
		ServerPlayer player = new ServerPlayer(server, level, old.m_36316_());
		player.m_9015_(old, keepEverything);
		player.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
		players.add(player);
		level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		return player;
	}
}
