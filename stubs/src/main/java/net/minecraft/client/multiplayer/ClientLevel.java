// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientLevel (not the game): the client's view of a server level.
// Reads of blocks go to the server level; block entities are client copies loaded from the server's update tag each frame, entities client copies
// loaded from the server entity's saved data each frame and ticked on the client, with the client's own player standing for its server player;
// writes from client code are dropped.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ClientLevel extends Level {
	private final ServerLevel serverLevel;
	private Map<BlockEntity, BlockEntity> copies = new IdentityHashMap<>();
	private Map<Entity, Entity> entityCopies = new IdentityHashMap<>();

	public ClientLevel(ServerLevel serverLevel) {
		super(serverLevel.m_46472_(), new ClientLevelData(serverLevel.m_6106_()), serverLevel.terrain(), serverLevel.m_9598_(), true);
		this.serverLevel = serverLevel;
	}

	// the server level this client level shows
	public ServerLevel serverLevel() {
		return serverLevel;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return serverLevel.m_8055_(pos);
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		BlockEntity server = serverLevel.m_7702_(pos);
		return server == null ? null : copies.computeIfAbsent(server, this::copyOf);
	}

	@Override
	public List<BlockEntity> blockEntities() {
		List<BlockEntity> list = new ArrayList<>();
		for (BlockEntity server : serverLevel.blockEntities())
			list.add(copies.computeIfAbsent(server, this::copyOf));
		return list;
	}

	// the server's update for each block entity, as the game sends it: copies of removed ones are dropped
	public void syncBlockEntities() {
		Map<BlockEntity, BlockEntity> kept = new IdentityHashMap<>();
		for (BlockEntity server : serverLevel.blockEntities()) {
			BlockEntity copy = copies.get(server);
			if (copy != null) {
				copy.m_142466_(server.m_5995_());
				kept.put(server, copy);
			}
		}
		copies = kept;
	}

	private BlockEntity copyOf(BlockEntity server) {
		BlockEntity copy = server.m_58903_().m_155264_(server.m_58899_(), server.m_58900_());
		copy.m_142339_(this);
		copy.m_142466_(server.m_5995_());
		return copy;
	}

	// the client's entities: its own player, and the copies that the client has not removed
	@Override
	public List<Entity> entities() {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		List<Entity> list = new ArrayList<>();
		for (Entity server : serverLevel.entities()) {
			Entity e = player != null && server == player.serverPlayer() ? player : entityCopies.get(server);
			if (e != null && !e.m_213877_())
				list.add(e);
		}
		return list;
	}

	// the server's entities as the client gets them: a copy made by each new one's type on this level (none for another player), then
	// each copy loaded from its server entity's saved data; copies of entities gone from the server level are dropped
	public void syncEntities() {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		Map<Entity, Entity> kept = new IdentityHashMap<>();
		for (Entity server : serverLevel.entities()) {
			if (player != null && server == player.serverPlayer())
				continue;
			Entity copy = entityCopies.containsKey(server) ? entityCopies.get(server) : server.m_6095_().m_20615_(this);
			if (copy != null)
				copy.m_20258_(server.m_20240_(new CompoundTag()));
			kept.put(server, copy);
		}
		entityCopies = kept;
	}

	// tickEntities: one client tick of each copy (the client's own player is the server's)
	public void tickEntities() {
		for (Entity e : entities())
			if (e != Minecraft.m_91087_().f_91074_)
				e.m_8119_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return false;
	}

	@Override
	public boolean m_46953_(BlockPos pos, boolean dropBlock, @Nullable Entity breaker) {
		return false;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		return false;
	}

	@Override
	@Nullable
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	// the server's spawn and time as the client gets them, with game rules of the client's own (the server sends none of them)
	private static class ClientLevelData implements LevelData {
		private final LevelData server;
		private final GameRules gameRules = new GameRules();

		ClientLevelData(LevelData server) {
			this.server = server;
		}

		@Override
		public int m_6789_() {
			return server.m_6789_();
		}

		@Override
		public int m_6527_() {
			return server.m_6527_();
		}

		@Override
		public int m_6526_() {
			return server.m_6526_();
		}

		@Override
		public float m_6790_() {
			return server.m_6790_();
		}

		@Override
		public long m_6793_() {
			return server.m_6793_();
		}

		@Override
		public long m_6792_() {
			return server.m_6792_();
		}

		@Override
		public GameRules m_5470_() {
			return gameRules;
		}
	}
}
