// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.Tag (not the game): only the members the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte TAG_END = 0, TAG_BYTE = 1, TAG_INT = 3, TAG_LONG = 4, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10, TAG_ANY_NUMERIC = 99;

	// getId
	byte m_7060_();

	// copy
	Tag m_6426_();

	// getAsString
	String m_7916_();

	// write
	void m_6434_(DataOutput out) throws IOException;
}
