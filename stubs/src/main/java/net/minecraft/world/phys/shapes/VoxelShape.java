// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.shapes.VoxelShape (not the game): a shape as a list of boxes in block-local coordinates (0..1).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = boxes;
	}

	// isEmpty
	public boolean m_83281_() {
		return boxes.isEmpty();
	}

	// toAabbs
	public List<AABB> m_83299_() {
		return boxes;
	}

	// whether a block-local point lies inside the shape
	public boolean containsLocal(double x, double y, double z) {
		for (AABB b : boxes)
			if (x >= b.f_82288_ && x <= b.f_82291_ && y >= b.f_82289_ && y <= b.f_82292_ && z >= b.f_82290_ && z <= b.f_82293_)
				return true;
		return false;
	}
}
