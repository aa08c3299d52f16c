// Stand-in for Minecraft 1.20.1's net.minecraft.core.BlockPos (not the game): only the members the mod and the stand-in call.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	// containing
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public static BlockPos containing(double x, double y, double z) {
		return m_274561_(x, y, z);
	}

	// offset
	public BlockPos m_7918_(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
	}

	// above
	public BlockPos m_7494_() {
		return m_7918_(0, 1, 0);
	}

	// above(n)
	public BlockPos m_6630_(int n) {
		return m_7918_(0, n, 0);
	}

	// below
	public BlockPos m_7495_() {
		return m_7918_(0, -1, 0);
	}

	// relative
	public BlockPos m_121945_(Direction d) {
		return m_7918_(d.m_122429_(), d.m_122430_(), d.m_122431_());
	}

	// immutable
	public BlockPos m_7949_() {
		return this;
	}
}
