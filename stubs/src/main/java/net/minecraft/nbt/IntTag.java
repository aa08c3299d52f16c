// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.IntTag (not the game): only the members the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
	private final int data;

	private IntTag(int data) {
		this.data = data;
	}

	// valueOf
	public static IntTag m_128679_(int data) {
		// A new tag on every call, while the game caches values from -128 to 1024.
		return new IntTag(data);
	}

	@Override
	public Number m_8103_() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return TAG_INT;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeInt(data);
	}
}
