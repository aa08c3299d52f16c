// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.LevelAccessor (not the game): only the members the mod and the stand-in call (with LevelWriter's and EntityGetter's).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	// setBlock
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	// addFreshEntity
	boolean m_7967_(Entity entity);

	// getEntitiesOfClass
	<T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter);

	// players
	List<? extends Player> m_6907_();

	// getLevelData
	LevelData m_6106_();

	// dayTime
	default long m_8044_() {
		return m_6106_().m_6792_();
	}

	// getServer
	@Nullable
	MinecraftServer m_7654_();

	// getRandom
	RandomSource m_213780_();

	// scheduleTick
	void m_186460_(BlockPos pos, Block block, int delay);
}
