// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.DoubleTag (not the game): only the members the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * A new tag on every call, while the game reuses cached tags for small values.
 */
public class DoubleTag extends NumericTag {
	private final double data;

	private DoubleTag(double data) {
		this.data = data;
	}

	// valueOf
	public static DoubleTag m_128500_(double data) {
		// A new tag on every call, while the game keeps one shared tag for 0.0.
		return new DoubleTag(data);
	}

	@Override
	public Number m_8103_() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return TAG_DOUBLE;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeDouble(data);
	}
}
