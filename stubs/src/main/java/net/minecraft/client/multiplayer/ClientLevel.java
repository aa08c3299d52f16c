// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientLevel (not the game): the client's view of a server level.
// Reads (blocks, entities) go to the server level, with the server player seen as the client's own player; block entities are client copies
// loaded from the server's update tag each frame; writes from client code are dropped.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ClientLevel extends Level {
	private final ServerLevel serverLevel;
	private Map<BlockEntity, BlockEntity> copies = new IdentityHashMap<>();

	public ClientLevel(ServerLevel serverLevel) {
		super(serverLevel.m_46472_(), serverLevel.m_6106_(), serverLevel.terrain(), serverLevel.m_9598_(), true);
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

	@Override
	public List<Entity> entities() {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		List<Entity> list = new ArrayList<>();
		for (Entity e : serverLevel.entities())
			list.add(player != null && e == player.serverPlayer() ? player : e);
		return list;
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
}
