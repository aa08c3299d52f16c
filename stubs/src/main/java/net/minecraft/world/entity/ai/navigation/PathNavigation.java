// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.navigation.PathNavigation (not the game): the mod's entities never walk a path; stop() is all it calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

public class PathNavigation {
	public PathNavigation(Mob mob) {
	}

	public void m_26573_() {
	}
}
