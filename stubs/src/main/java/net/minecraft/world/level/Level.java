// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Level (not the game): a block state per position (set blocks over a generated terrain, air elsewhere), block entities, entities, light and a ray cast.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Terrain;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
	private static final int MAX_UPDATE_DEPTH = 512;

	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	private final LevelData levelData;
	private final Terrain terrain;
	private final RegistryAccess registryAccess;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final Set<BlockPos> lightSources = new HashSet<>();
	private int maxSetY = Integer.MIN_VALUE;
	private int updateDepth;

	protected Level(ResourceKey<Level> dimension, LevelData levelData, Terrain terrain, RegistryAccess registryAccess, boolean clientSide) {
		this.dimension = dimension;
		this.levelData = levelData;
		this.terrain = terrain;
		this.registryAccess = registryAccess;
		this.f_46443_ = clientSide;
	}

	public Terrain terrain() {
		return terrain;
	}

	// dimension
	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public int m_141937_() {
		return terrain.minY();
	}

	@Override
	public int m_141928_() {
		return terrain.height();
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public boolean isClientSide() {
		return m_5776_();
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	// getGameTime
	public long m_46467_() {
		return levelData.m_6793_();
	}

	// getDayTime
	public long m_46468_() {
		return levelData.m_6792_();
	}

	// getGameRules
	public GameRules m_46469_() {
		return levelData.m_5470_();
	}

	// ---- blocks ----

	@Override
	public BlockState m_8055_(BlockPos pos) {
		// Outside the build height this gives air, where Minecraft's Level gives void air.
		if (m_151570_(pos))
			return Blocks.f_50016_.m_49966_();
		BlockState s = blocks.get(pos);
		return s != null ? s : terrain.blockAt(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	// hasChunkAt: every column is generated, so any position inside the build height
	public boolean m_46805_(BlockPos pos) {
		// Minecraft's hasChunkAt looks only at whether the column's chunk is loaded, not at the
		// height as this stub does.
		return !m_151570_(pos);
	}

	// flags: 1 notify neighbours (neighborChanged), 2 send to clients (inert), 16 skip neighbour shape updates, 32 no drops when a shape update destroys, 64 moved by piston.
	// Only the server level writes; the client level drops writes.
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (m_151570_(pos))
			return false;
		pos = pos.m_7949_();
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		boolean moving = (flags & 64) != 0;
		blocks.put(pos, state);
		maxSetY = Math.max(maxSetY, pos.m_123342_());
		if (state.m_60791_() > 0)
			lightSources.add(pos);
		else
			lightSources.remove(pos);
		old.m_60753_(this, pos, state, moving);
		// If onRemove changed the state, true comes back here without onPlace, whereas Minecraft's
		// setBlock returns false once the block there is no longer the one placed.
		if (m_8055_(pos) != state)
			return true;
		state.m_60696_(this, pos, old, moving);
		if (state.m_155947_() && m_8055_(pos) == state) {
			BlockEntity be = blockEntities.get(pos);
			if (be == null || !be.m_58903_().m_155262_(state)) {
				be = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
				if (be != null)
					m_151523_(be);
			} else {
				be.m_155250_(state);
			}
		}
		if (updateDepth >= MAX_UPDATE_DEPTH)
			return true;
		updateDepth++;
		try {
			// Neighbours are told the new block here. Minecraft's setBlock passes the block that
			// was there before, and it also updates comparators for states with an analog output.
			if ((flags & 1) != 0)
				m_46672_(pos, state.m_60734_());
			if ((flags & 16) == 0)
				updateNeighbourShapes(pos, state, flags & ~(1 | 32));
		} finally {
			updateDepth--;
		}
		return true;
	}

	private void updateNeighbourShapes(BlockPos pos, BlockState state, int flags) {
		for (Direction d : Direction.values()) {
			BlockPos np = pos.m_121945_(d);
			BlockState ns = m_8055_(np);
			BlockState updated = ns.m_60728_(d.m_122424_(), state, this, np, pos);
			if (updated != ns) {
				if (updated.m_60795_() && !ns.m_60795_())
					m_46953_(np, (flags & 32) == 0, null);
				else
					m_7731_(np, updated, flags & ~32);
			}
		}
	}

	// updateNeighborsAt
	public void m_46672_(BlockPos pos, Block source) {
		for (Direction d : Direction.values()) {
			BlockPos np = pos.m_121945_(d);
			m_8055_(np).m_60690_(this, np, source, pos, false);
		}
	}

	// destroyBlock(pos, drop, breaker): drops what the block declares (getDrops), then leaves its fluid
	public boolean m_46953_(BlockPos pos, boolean dropBlock, @Nullable Entity breaker) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		// Drops here get no block entity, breaker or tool in their loot parameters, and no
		// spawnAfterBreak follows, unlike Minecraft's destroyBlock.
		if (dropBlock && this instanceof net.minecraft.server.level.ServerLevel sl) {
			for (ItemStack drop : state.m_60734_().m_49635_(state, new net.minecraft.world.level.storage.loot.LootParams.Builder(sl)))
				net.minecraft.world.Containers.m_18992_(this, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), drop);
		}
		return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
	}

	// ---- block entities ----

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		// A state that needs a block entity but has none stored gets null here, while Minecraft's
		// getBlockEntity makes one on the spot.
		BlockEntity be = blockEntities.get(pos);
		return be != null && !be.m_58901_() ? be : null;
	}

	// setBlockEntity
	public void m_151523_(BlockEntity be) {
		BlockPos pos = be.m_58899_();
		if (!m_8055_(pos).m_155947_())
			return;
		be.m_142339_(this);
		be.m_6339_();
		BlockEntity old = blockEntities.put(pos, be);
		if (old != null && old != be)
			old.m_7651_();
		be.onLoad();
	}

	// removeBlockEntity
	public void m_46747_(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null)
			be.m_7651_();
	}

	public List<BlockEntity> blockEntities() {
		return new ArrayList<>(blockEntities.values());
	}

	// ---- entities ----

	@Override
	public boolean m_7967_(Entity entity) {
		if (!entities.contains(entity))
			entities.add(entity);
		// True here even for an entity already present, whereas Minecraft's server level returns
		// false for a UUID it already holds.
		return true;
	}

	// the entities that live here now (removed ones and those moved to another level are dropped)
	public List<Entity> entities() {
		entities.removeIf(e -> e.m_213877_() || e.m_9236_() != this);
		return new ArrayList<>(entities);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities())
			if (clazz.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(clazz.cast(e)))
				out.add(clazz.cast(e));
		return out;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : entities())
			if (e instanceof Player p)
				out.add(p);
		return out;
	}

	// ---- light ----

	// getSkyDarken: 0 at noon, 11 at midnight
	public int m_7445_() {
		// Rain and thunder darken nothing here, unlike Minecraft, where both add to the sky
		// darkening.
		double d = 1.0 - (Math.cos(timeOfDay() * Math.PI * 2) * 2.0 + 0.5);
		d = Math.max(0.0, Math.min(1.0, d));
		return (int) (d * 11.0);
	}

	// the sun's angle as a fraction of the day (0 at noon, 0.5 at midnight)
	private double timeOfDay() {
		// Day time drives this in every dimension here, whereas Minecraft uses the fixed time of
		// dimension types that have one.
		double fraction = (m_46468_() / 24000.0 - 0.25) % 1.0;
		if (fraction < 0)
			fraction += 1.0;
		double eased = 0.5 - Math.cos(fraction * Math.PI) / 2.0;
		return (fraction * 2.0 + eased) / 3.0;
	}

	// raw sky light: 15 under open sky, less for what blocks light at the position and above (0 inside an opaque block)
	public int rawSkyLight(BlockPos pos) {
		if (!terrain.hasSkyLight())
			return 0;
		int light = 15;
		int top = Math.max(terrain.surfaceHeight(pos.m_123341_(), pos.m_123343_()), maxSetY);
		for (int y = pos.m_123342_(); y <= top && light > 0; y++) {
			BlockPos p = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
			BlockState s = m_8055_(p);
			light -= s.m_60734_().m_7753_(s, this, p);
		}
		return Math.max(0, light);
	}

	// block light: the brightest source within reach, less one per block of distance; inside an opaque block only its own
	public int blockLight(BlockPos pos) {
		BlockState here = m_8055_(pos);
		if (here.m_60734_().m_7753_(here, this, pos) >= 15)
			return here.m_60791_();
		int light = 0;
		// Walls between a source and the position lower nothing here, unlike Minecraft's block
		// light, which spreads only through blocks that let it pass.
		for (BlockPos src : lightSources)
			light = Math.max(light, m_8055_(src).m_60791_() - src.m_123333_(pos));
		return light;
	}

	@Override
	public int m_46803_(BlockPos pos) {
		return Math.max(blockLight(pos), rawSkyLight(pos) - m_7445_());
	}

	// ---- ray cast ----

	// clip: walks the blocks along the ray and stops at the first shape it enters
	public BlockHitResult m_45547_(ClipContext ctx) {
		Vec3 from = ctx.m_45702_(), to = ctx.m_45693_();
		if (from.equals(to))
			return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
		double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
		int x = (int) Math.floor(from.f_82479_), y = (int) Math.floor(from.f_82480_), z = (int) Math.floor(from.f_82481_);
		int ex = (int) Math.floor(to.f_82479_), ey = (int) Math.floor(to.f_82480_), ez = (int) Math.floor(to.f_82481_);
		int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
		double tdx = sx == 0 ? Double.MAX_VALUE : sx / dx, tdy = sy == 0 ? Double.MAX_VALUE : sy / dy, tdz = sz == 0 ? Double.MAX_VALUE : sz / dz;
		double tmx = sx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? 1.0 - frac(from.f_82479_) : frac(from.f_82479_));
		double tmy = sy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? 1.0 - frac(from.f_82480_) : frac(from.f_82480_));
		double tmz = sz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? 1.0 - frac(from.f_82481_) : frac(from.f_82481_));
		for (int steps = 0; steps < 16384; steps++) {
			BlockPos pos = new BlockPos(x, y, z);
			BlockHitResult hit = hitInBlock(ctx, pos, from, dx, dy, dz);
			if (hit != null)
				return hit;
			if ((x == ex && y == ey && z == ez) || Math.min(tmx, Math.min(tmy, tmz)) > 1.0)
				break;
			if (tmx < tmy && tmx < tmz) {
				x += sx;
				tmx += tdx;
			} else if (tmy < tmz) {
				y += sy;
				tmy += tdy;
			} else {
				z += sz;
				tmz += tdz;
			}
		}
		return BlockHitResult.m_82426_(to, Direction.m_122372_(-dx, -dy, -dz), BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
	}

	private static double frac(double v) {
		return v - Math.floor(v);
	}

	@Nullable
	private BlockHitResult hitInBlock(ClipContext ctx, BlockPos pos, Vec3 from, double dx, double dy, double dz) {
		BlockState state = m_8055_(pos);
		BlockHitResult best = null;
		double bestT = Double.MAX_VALUE;
		for (AABB b : ctx.m_45694_(state, this, pos).m_83299_()) {
			AABB box = b.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
			double[] t = { 0.0, 1.0 };
			Direction[] face = { null };
			if (slab(from.f_82479_, dx, box.f_82288_, box.f_82291_, Direction.WEST, Direction.EAST, t, face) && slab(from.f_82480_, dy, box.f_82289_, box.f_82292_, Direction.DOWN, Direction.UP, t, face)
					&& slab(from.f_82481_, dz, box.f_82290_, box.f_82293_, Direction.NORTH, Direction.SOUTH, t, face) && t[0] < bestT) {
				bestT = t[0];
				Vec3 at = new Vec3(from.f_82479_ + dx * t[0], from.f_82480_ + dy * t[0], from.f_82481_ + dz * t[0]);
				best = face[0] == null ? new BlockHitResult(at, Direction.m_122372_(-dx, -dy, -dz), pos, true) : new BlockHitResult(at, face[0], pos, false);
			}
		}
		return best;
	}

	// one axis of a ray/box test: narrows t to where the ray is inside the box on this axis, and notes the face entered
	private static boolean slab(double o, double d, double min, double max, Direction minFace, Direction maxFace, double[] t, Direction[] face) {
		if (Math.abs(d) < 1.0E-12)
			return o >= min && o <= max;
		double t1 = (min - o) / d, t2 = (max - o) / d;
		Direction f = d > 0 ? minFace : maxFace;
		if (t1 > t2) {
			double tmp = t1;
			t1 = t2;
			t2 = tmp;
		}
		if (t1 > t[0]) {
			t[0] = t1;
			face[0] = f;
		}
		t[1] = Math.min(t[1], t2);
		return t[0] <= t[1];
	}

	// ---- inert: sound, client updates ----

	// sendBlockUpdated
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	// playSound
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	// playLocalSound
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}
}
