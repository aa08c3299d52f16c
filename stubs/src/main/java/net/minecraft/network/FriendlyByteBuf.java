// Stand-in for Minecraft 1.20.1's net.minecraft.network.FriendlyByteBuf (not the game): a view over a real netty ByteBuf (netty's DuplicatedByteBuf), with the members the mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

import javax.annotation.Nullable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes a block position as three ints, where the game packs it into one long, so these bytes do
 * not match the game's.
 */
@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	// writeBlockPos
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	// readBlockPos
	public BlockPos m_130135_() {
		int x = readInt(), y = readInt();
		return new BlockPos(x, y, readInt());
	}

	// writeVarInt
	public FriendlyByteBuf m_130130_(int value) {
		for (; (value & ~0x7F) != 0; value >>>= 7)
			writeByte((value & 0x7F) | 0x80);
		writeByte(value);
		return this;
	}

	// readVarInt
	public int m_130242_() {
		// No five-byte limit is checked here, unlike the game, which throws on a longer VarInt.
		int value = 0, shift = 0;
		byte b;
		do {
			b = readByte();
			value |= (b & 0x7F) << shift;
			shift += 7;
		} while ((b & 0x80) != 0);
		return value;
	}

	// writeUtf
	public FriendlyByteBuf m_130070_(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		writeBytes(bytes);
		return this;
	}

	// readUtf
	public String m_130277_() {
		byte[] bytes = new byte[m_130242_()];
		readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	// writeNbt
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		try {
			if (tag == null)
				writeByte(0);
			else
				NbtIo.m_128941_(tag, new ByteBufOutputStream(this));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	// readNbt
	@Nullable
	public CompoundTag m_130260_() {
		if (getByte(readerIndex()) == 0) {
			readByte();
			return null;
		}
		try {
			return NbtIo.m_128928_(new ByteBufInputStream(this));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
