// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerLevel (not the game): a level of the server that ticks: time, scheduled block ticks, random ticks, entities, block entity tickers.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Terrain;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.PrimaryLevelData;

/**
 * Weather, sleeping and raids, which the game's level tick also advances, are not run here.
 */
public class ServerLevel extends Level implements ServerLevelAccessor {
	// random ticks: the game picks 3 of the 4096 blocks of each 16^3 section per tick, near players
	private static final int RANDOM_TICK_SPEED = 3;
	private static final int RANDOM_TICK_RANGE = 128;

	public final RandomSource random = f_46441_;
	private final MinecraftServer server;
	private final PrimaryLevelData serverLevelData;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final Map<ScheduledTick, Long> blockTicks = new LinkedHashMap<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, PrimaryLevelData levelData, Terrain terrain, RegistryAccess registryAccess) {
		super(dimension, levelData, terrain, registryAccess, false);
		this.server = server;
		this.serverLevelData = levelData;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public MinecraftServer getServer() {
		return m_7654_();
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	// getDataStorage
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	// getStructureManager
	public StructureTemplateManager m_215082_() {
		return server.m_236738_();
	}

	public StructureTemplateManager getStructureManager() {
		return m_215082_();
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : entities())
			if (e instanceof ServerPlayer p)
				out.add(p);
		return out;
	}

	// addDuringTeleport: an entity arriving from another level (its level is already this one)
	public void m_8817_(Entity entity) {
		m_7967_(entity);
	}

	// removePlayerImmediately: the player leaves this level (teleport to another level, logout)
	public void m_143261_(ServerPlayer player, Entity.RemovalReason reason) {
		entities.remove(player);
		player.m_142687_(reason);
	}

	// sendParticles (inert)
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return 0;
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		// No priority is stored; the game orders due ticks by time, then priority, then scheduling
		// order.
		blockTicks.putIfAbsent(new ScheduledTick(pos.m_7949_(), block), m_46467_() + delay);
	}

	// tick: one game tick of this level
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		if (m_46472_() == Level.f_46428_) {
			serverLevelData.m_6253_(serverLevelData.m_6793_() + 1);
			if (m_46469_().m_46207_(GameRules.f_46140_))
				serverLevelData.m_6247_(serverLevelData.m_6792_() + 1);
		}
		runScheduledTicks();
		runRandomTicks();
		for (Entity e : entities())
			if (!e.m_213877_() && e.m_9236_() == this)
				e.m_8119_();
		for (BlockEntity be : blockEntities())
			if (!be.m_58901_())
				tickBlockEntity(be);
	}

	// the due ticks by time, then in the order they were scheduled
	private void runScheduledTicks() {
		long now = m_46467_();
		List<Map.Entry<ScheduledTick, Long>> due = new ArrayList<>();
		for (Map.Entry<ScheduledTick, Long> e : blockTicks.entrySet())
			if (e.getValue() <= now)
				due.add(e);
		due.sort(Map.Entry.comparingByValue());
		for (Map.Entry<ScheduledTick, Long> e : due)
			blockTicks.remove(e.getKey());
		for (Map.Entry<ScheduledTick, Long> e : due) {
			ScheduledTick t = e.getKey();
			BlockState state = m_8055_(t.pos());
			if (state.m_60713_(t.block()))
				state.m_222963_(this, t.pos(), f_46441_);
		}
	}

	// the generated terrain does not tick, so only blocks that were set can be picked
	private void runRandomTicks() {
		List<ServerPlayer> players = m_6907_();
		if (players.isEmpty())
			return;
		for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks.entrySet())) {
			BlockState state = e.getValue();
			// Each randomly ticking block is tried on its own with a fixed 3-in-4096 chance, so a
			// section can get any number of ticks per call, and the game's random tick speed rule
			// is not read.
			if (!state.m_60823_() || f_46441_.m_188503_(4096) >= RANDOM_TICK_SPEED)
				continue;
			BlockPos pos = e.getKey();
			for (ServerPlayer p : players) {
				if (Math.abs(p.m_20185_() - pos.m_123341_()) <= RANDOM_TICK_RANGE && Math.abs(p.m_20189_() - pos.m_123343_()) <= RANDOM_TICK_RANGE) {
					if (m_8055_(pos) == state)
						state.m_222972_(this, pos, f_46441_);
					break;
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends BlockEntity> void tickBlockEntity(T be) {
		BlockState state = m_8055_(be.m_58899_());
		if (!(state.m_60734_() instanceof EntityBlock eb) || m_7702_(be.m_58899_()) != be)
			return;
		BlockEntityTicker<T> ticker = eb.m_142354_(this, state, (BlockEntityType<T>) be.m_58903_());
		if (ticker != null)
			ticker.m_155252_(this, be.m_58899_(), state, be);
	}

	private record ScheduledTick(BlockPos pos, Block block) {
	}

	@Override
	public String toString() {
		return "ServerLevel[" + m_46472_().m_135782_() + "]";
	}
}
