// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.LevelData (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	// getXSpawn / getYSpawn / getZSpawn / getSpawnAngle
	int m_6789_();

	int m_6527_();

	int m_6526_();

	float m_6790_();

	// getGameTime / getDayTime
	long m_6793_();

	long m_6792_();

	// getGameRules
	GameRules m_5470_();
}
