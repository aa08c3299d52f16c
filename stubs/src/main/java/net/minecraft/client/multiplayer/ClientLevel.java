// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientLevel (not the game): the client's view of a server level.
// Reads (blocks, block entities, entities) go to the server level, with the server player seen as the client's own player; writes from client code are dropped.
package net.minecraft.client.multiplayer;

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
import java.util.List;

public class ClientLevel extends Level {
	private final ServerLevel serverLevel;
	@Nullable
	private LocalPlayer player;

	public ClientLevel(ServerLevel serverLevel) {
		super(serverLevel.m_46472_(), serverLevel.m_6106_(), serverLevel.terrain(), serverLevel.m_9598_(), true);
		this.serverLevel = serverLevel;
	}

	// the server level this client level shows
	public ServerLevel serverLevel() {
		return serverLevel;
	}

	public void setPlayer(@Nullable LocalPlayer player) {
		this.player = player;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return serverLevel.m_8055_(pos);
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return serverLevel.m_7702_(pos);
	}

	@Override
	public List<BlockEntity> blockEntities() {
		return serverLevel.blockEntities();
	}

	@Override
	public List<Entity> entities() {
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
