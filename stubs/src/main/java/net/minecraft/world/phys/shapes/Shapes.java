// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.shapes.Shapes (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public final class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(List.of());
	private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

	// empty
	public static VoxelShape m_83040_() {
		return EMPTY;
	}

	// block
	public static VoxelShape m_83144_() {
		return BLOCK;
	}

	// box
	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
		// Corners given in the wrong order are swapped by AABB here; the game's box throws
		// instead.
		return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
	}
}
