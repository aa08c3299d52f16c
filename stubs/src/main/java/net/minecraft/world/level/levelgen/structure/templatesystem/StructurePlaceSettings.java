// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings (not the game): only the members the mod and the stand-in call.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
	// setRotation
	public StructurePlaceSettings m_74379_(Rotation rotation) {
		return this;
	}

	public StructurePlaceSettings setRotation(Rotation rotation) {
		return m_74379_(rotation);
	}

	// setMirror
	public StructurePlaceSettings m_74377_(Mirror mirror) {
		return this;
	}

	public StructurePlaceSettings setMirror(Mirror mirror) {
		return m_74377_(mirror);
	}

	// setIgnoreEntities
	public StructurePlaceSettings m_74392_(boolean ignore) {
		return this;
	}

	public StructurePlaceSettings setIgnoreEntities(boolean ignore) {
		return m_74392_(ignore);
	}
}
