// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.saveddata.SavedData (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	// save
	public abstract CompoundTag m_7176_(CompoundTag tag);

	// setDirty
	public void m_77762_() {
		m_77760_(true);
	}

	public void m_77760_(boolean dirty) {
	}
}
