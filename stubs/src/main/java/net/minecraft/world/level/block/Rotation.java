// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Rotation (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	// rotate(Direction): turns a horizontal direction clockwise; up and down stay
	public Direction m_55954_(Direction d) {
		if (d.m_122434_() == Direction.Axis.Y)
			return d;
		for (int i = 0; i < ordinal(); i++)
			d = d.m_122427_();
		return d;
	}
}
