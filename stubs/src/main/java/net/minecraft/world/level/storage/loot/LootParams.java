// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootParams (not the game): only the builder type that Block.getDrops takes (the stand-in has no loot tables).
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
	public static class Builder {
		public Builder(ServerLevel level) {
		}
	}
}
