// Stand-in helper for Minecraft 1.20.1's world generation (not the game; no such class in the game): a plain deterministic terrain per dimension, read where no block was set.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Terrain {
	private final int minY;
	private final int height;
	private final boolean skyLight;

	protected Terrain(int minY, int height, boolean skyLight) {
		this.minY = minY;
		this.height = height;
		this.skyLight = skyLight;
	}

	public int minY() {
		return minY;
	}

	public int height() {
		return height;
	}

	public boolean hasSkyLight() {
		return skyLight;
	}

	// the y of the top solid block of the column
	public abstract int surfaceHeight(int x, int z);

	public abstract BlockState blockAt(int x, int y, int z);

	/**
	 * Overworld: bedrock at the bottom, stone, three dirt, grass on top. The surface is a plain at y 64 crossed by ridges
	 * running along x: every 96 blocks of z a ridge rises over 8 blocks to a plateau 6 to 8 blocks high (higher where
	 * cos(x/40) is high), 32 blocks deep, and falls again over 8 blocks. The spawn (0, 65, 0) stands on the plain right
	 * south of a ridge.
	 */
	public static Terrain overworld() {
		return new Terrain(-64, 384, true) {
			@Override
			public int surfaceHeight(int x, int z) {
				int t = Math.floorMod(z, 96);
				int rise;
				if (t < 48)
					rise = 0;
				else if (t < 56)
					rise = t - 47;
				else if (t < 88)
					rise = 8;
				else
					rise = 96 - t;
				int top = 7 + (int) Math.round(Math.cos(x / 40.0));
				return 64 + Math.min(rise, top);
			}

			@Override
			public BlockState blockAt(int x, int y, int z) {
				if (y < -64)
					return Blocks.f_50016_.m_49966_();
				if (y == -64)
					return Blocks.f_50752_.m_49966_();
				int h = surfaceHeight(x, z);
				if (y > h)
					return Blocks.f_50016_.m_49966_();
				if (y == h)
					return Blocks.f_50440_.m_49966_();
				// Stone reaches down to y -63, while the game's Overworld turns to deepslate below
				// about y 0 and spreads its bedrock floor over y -64 to -60.
				return y >= h - 3 ? Blocks.f_50493_.m_49966_() : Blocks.f_50069_.m_49966_();
			}
		};
	}

	// Nether: bedrock at y 0, a flat netherrack floor up to y 31, no sky light.
	public static Terrain nether() {
		return flat(0, 256, false, 31, Blocks.f_50134_.m_49966_());
	}

	// End: a flat end stone floor up to y 48 over nothing, no sky light.
	public static Terrain end() {
		return new Terrain(0, 256, false) {
			@Override
			public int surfaceHeight(int x, int z) {
				return 48;
			}

			@Override
			public BlockState blockAt(int x, int y, int z) {
				return y >= 1 && y <= 48 ? Blocks.f_50259_.m_49966_() : Blocks.f_50016_.m_49966_();
			}
		};
	}

	// A flat level without layers (data dimensions of type minecraft:flat with "layers": []): air everywhere, y 0 to 255.
	public static Terrain empty() {
		return new Terrain(0, 256, true) {
			@Override
			public int surfaceHeight(int x, int z) {
				return -1;
			}

			@Override
			public BlockState blockAt(int x, int y, int z) {
				return Blocks.f_50016_.m_49966_();
			}
		};
	}

	private static Terrain flat(int minY, int height, boolean sky, int top, BlockState fill) {
		return new Terrain(minY, height, sky) {
			@Override
			public int surfaceHeight(int x, int z) {
				return top;
			}

			@Override
			public BlockState blockAt(int x, int y, int z) {
				if (y == minY)
					return Blocks.f_50752_.m_49966_();
				return y > minY && y <= top ? fill : Blocks.f_50016_.m_49966_();
			}
		};
	}
}
