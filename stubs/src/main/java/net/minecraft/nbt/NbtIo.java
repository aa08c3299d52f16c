// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.NbtIo (not the game): binary read and write of a compound (FriendlyByteBuf's NBT).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Reads byte, int, long, double, string, list and compound tags only; an end or other non-compound
 * root gives an empty compound, where the game throws.
 */
public class NbtIo {
	// read
	public static CompoundTag m_128928_(DataInput in) throws IOException {
		byte id = in.readByte();
		if (id == Tag.TAG_END)
			return new CompoundTag();
		in.readUTF();
		return readTag(id, in) instanceof CompoundTag c ? c : new CompoundTag();
	}

	// write
	public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
		out.writeByte(tag.m_7060_());
		out.writeUTF("");
		tag.m_6434_(out);
	}

	private static Tag readTag(byte id, DataInput in) throws IOException {
		switch (id) {
			case Tag.TAG_BYTE:
				return ByteTag.m_128266_(in.readByte());
			case Tag.TAG_INT:
				return IntTag.m_128679_(in.readInt());
			case Tag.TAG_LONG:
				return LongTag.m_128882_(in.readLong());
			case Tag.TAG_DOUBLE:
				return DoubleTag.m_128500_(in.readDouble());
			case Tag.TAG_STRING:
				return StringTag.m_129297_(in.readUTF());
			case Tag.TAG_LIST: {
				byte type = in.readByte();
				ListTag l = new ListTag();
				for (int i = in.readInt(); i > 0; i--)
					l.add(readTag(type, in));
				return l;
			}
			case Tag.TAG_COMPOUND: {
				CompoundTag c = new CompoundTag();
				for (byte t; (t = in.readByte()) != Tag.TAG_END;)
					c.m_128365_(in.readUTF(), readTag(t, in));
				return c;
			}
			default:
				throw new IOException("Unknown tag type " + id);
		}
	}
}
