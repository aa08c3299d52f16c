// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.PrimaryLevelData (not the game): the world's spawn, times and game rules, shared by the server's levels.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameRules;

public class PrimaryLevelData implements LevelData {
	private final GameRules gameRules = new GameRules();
	private int xSpawn;
	private int ySpawn;
	private int zSpawn;
	private float spawnAngle;
	private long gameTime;
	private long dayTime;

	@Override
	public int m_6789_() {
		return xSpawn;
	}

	@Override
	public int m_6527_() {
		return ySpawn;
	}

	@Override
	public int m_6526_() {
		return zSpawn;
	}

	@Override
	public float m_6790_() {
		return spawnAngle;
	}

	@Override
	public long m_6793_() {
		return gameTime;
	}

	@Override
	public long m_6792_() {
		return dayTime;
	}

	@Override
	public GameRules m_5470_() {
		return gameRules;
	}

	// setSpawn
	public void m_7250_(BlockPos pos, float angle) {
		this.xSpawn = pos.m_123341_();
		this.ySpawn = pos.m_123342_();
		this.zSpawn = pos.m_123343_();
		this.spawnAngle = angle;
	}

	// setGameTime / setDayTime
	public void m_6253_(long time) {
		this.gameTime = time;
	}

	public void m_6247_(long time) {
		this.dayTime = time;
	}
}
