// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.LevelReader (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;

public interface LevelReader extends BlockGetter {
	// isEmptyBlock
	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	// getMaxLocalRawBrightness
	int m_46803_(BlockPos pos);

	// isClientSide
	boolean m_5776_();

	// registryAccess
	RegistryAccess m_9598_();
}
