// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ByteTag (not the game): only the members the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
	private final byte data;

	private ByteTag(byte data) {
		this.data = data;
	}

	// valueOf
	public static ByteTag m_128266_(byte data) {
		// A new tag each call; the game returns cached shared instances.
		return new ByteTag(data);
	}

	// valueOf(boolean)
	public static ByteTag m_128273_(boolean b) {
		return new ByteTag((byte) (b ? 1 : 0));
	}

	@Override
	public Number m_8103_() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return TAG_BYTE;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeByte(data);
	}
}
