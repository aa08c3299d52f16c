// Stand-in for Minecraft 1.20.1's net.minecraft.core.Direction (not the game): only the members the mod and the stand-in call.
package net.minecraft.core;

/**
 * Six directions with unit steps, axis and sign.
 */
public enum Direction {
	DOWN(0, -1, 0, Axis.Y, AxisDirection.NEGATIVE),
	UP(0, 1, 0, Axis.Y, AxisDirection.POSITIVE),
	NORTH(0, 0, -1, Axis.Z, AxisDirection.NEGATIVE),
	SOUTH(0, 0, 1, Axis.Z, AxisDirection.POSITIVE),
	WEST(-1, 0, 0, Axis.X, AxisDirection.NEGATIVE),
	EAST(1, 0, 0, Axis.X, AxisDirection.POSITIVE);

	private final int stepX, stepY, stepZ;
	private final Axis axis;
	private final AxisDirection axisDirection;

	Direction(int sx, int sy, int sz, Axis axis, AxisDirection ad) {
		this.stepX = sx;
		this.stepY = sy;
		this.stepZ = sz;
		this.axis = axis;
		this.axisDirection = ad;
	}

	// getAxis
	public Axis m_122434_() {
		return axis;
	}

	// getOpposite
	public Direction m_122424_() {
		return m_122387_(axis, axisDirection == AxisDirection.POSITIVE ? AxisDirection.NEGATIVE : AxisDirection.POSITIVE);
	}

	// getClockWise (around Y)
	public Direction m_122427_() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	// getCounterClockWise (around Y)
	public Direction m_122428_() {
		return m_122427_().m_122424_();
	}

	// getStepX / getStepY / getStepZ
	public int m_122429_() {
		return stepX;
	}

	public int m_122430_() {
		return stepY;
	}

	public int m_122431_() {
		return stepZ;
	}

	// fromAxisAndDirection
	public static Direction m_122387_(Axis axis, AxisDirection ad) {
		return switch (axis) {
			case X -> ad == AxisDirection.POSITIVE ? EAST : WEST;
			case Y -> ad == AxisDirection.POSITIVE ? UP : DOWN;
			case Z -> ad == AxisDirection.POSITIVE ? SOUTH : NORTH;
		};
	}

	// getNearest
	public static Direction m_122372_(double x, double y, double z) {
		// A zero vector gives DOWN here, since DOWN comes first and a dot of 0 beats negative
		// infinity; the game starts from Float.MIN_VALUE and returns NORTH for it.
		Direction best = NORTH;
		double bestDot = Double.NEGATIVE_INFINITY;
		for (Direction d : values()) {
			double dot = x * d.stepX + y * d.stepY + z * d.stepZ;
			if (dot > bestDot) {
				bestDot = dot;
				best = d;
			}
		}
		return best;
	}

	public enum Axis {
		X, Y, Z;

		public boolean m_122479_() {
			return this != Y;
		}
	}

	public enum AxisDirection {
		POSITIVE(1), NEGATIVE(-1);

		AxisDirection(int step) {
		}
	}
}
