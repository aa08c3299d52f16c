// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.shapes.CollisionContext (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	CollisionContext EMPTY = new CollisionContext() {
	};

	// empty
	static CollisionContext m_82749_() {
		return EMPTY;
	}
}
