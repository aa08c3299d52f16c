// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.navigation.PathNavigation (not the game): the mod's entities never walk a path; stop() is all it calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

public class PathNavigation {
	protected final Mob f_26494_;
	private boolean inProgress;

	public PathNavigation(Mob mob) {
		this.f_26494_ = mob;
	}

	public boolean m_26571_() {
		return !inProgress;
	}

	public void m_26573_() {
		this.inProgress = false;
	}
}
