// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.ServerLevelAccessor (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
	// getLevel
	ServerLevel m_6018_();
}
