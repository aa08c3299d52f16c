// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.CompoundTag (not the game): only the members the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds named tags in a map that keeps insertion order, unlike the game's hash map, so writing and
 * printing here follow the order of the puts.
 */
public class CompoundTag implements Tag {
	final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte m_7060_() {
		return TAG_COMPOUND;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().m_7060_());
			out.writeUTF(e.getKey());
			e.getValue().m_6434_(out);
		}
		out.writeByte(TAG_END);
	}

	// isEmpty
	public boolean m_128456_() {
		return tags.isEmpty();
	}

	// put
	public Tag m_128365_(String key, Tag value) {
		return tags.put(key, value);
	}

	// get
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	// contains
	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	// contains(key, type)
	public boolean m_128425_(String key, int type) {
		Tag t = tags.get(key);
		int id = t == null ? TAG_END : t.m_7060_();
		return id == type || (type == TAG_ANY_NUMERIC && t instanceof NumericTag);
	}

	// putByte
	public void m_128344_(String key, byte v) {
		tags.put(key, ByteTag.m_128266_(v));
	}

	// putInt
	public void m_128405_(String key, int v) {
		tags.put(key, IntTag.m_128679_(v));
	}

	// putLong
	public void m_128356_(String key, long v) {
		tags.put(key, LongTag.m_128882_(v));
	}

	// putDouble
	public void m_128347_(String key, double v) {
		tags.put(key, DoubleTag.m_128500_(v));
	}

	// putString
	public void m_128359_(String key, String v) {
		tags.put(key, StringTag.m_129297_(v));
	}

	// putBoolean
	public void m_128379_(String key, boolean v) {
		tags.put(key, ByteTag.m_128273_(v));
	}

	// getByte
	public byte m_128445_(String key) {
		return tags.get(key) instanceof NumericTag n ? n.m_7063_() : 0;
	}

	// getInt
	public int m_128451_(String key) {
		return tags.get(key) instanceof NumericTag n ? n.m_7047_() : 0;
	}

	// getLong
	public long m_128454_(String key) {
		return tags.get(key) instanceof NumericTag n ? n.m_7046_() : 0;
	}

	// getDouble
	public double m_128459_(String key) {
		return tags.get(key) instanceof NumericTag n ? n.m_7061_() : 0;
	}

	// getBoolean
	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	// getString
	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	// getCompound
	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	// getList
	public ListTag m_128437_(String key, int type) {
		return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag();
	}

	@Override
	public String m_7916_() {
		return toString();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		tags.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
		return sb.append('}').toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
