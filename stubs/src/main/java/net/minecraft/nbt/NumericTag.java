// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.NumericTag (not the game): only the members the mod calls.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	// getAsNumber
	public abstract Number m_8103_();

	// getAsLong
	public long m_7046_() {
		return m_8103_().longValue();
	}

	// getAsInt
	public int m_7047_() {
		return m_8103_().intValue();
	}

	// getAsByte
	public byte m_7063_() {
		return m_8103_().byteValue();
	}

	// getAsDouble
	public double m_7061_() {
		return m_8103_().doubleValue();
	}

	@Override
	public NumericTag m_6426_() {
		return this;
	}

	@Override
	public String m_7916_() {
		// This gives the bare number, while the game writes a suffix, as 1.5d or 5L.
		return m_8103_().toString();
	}

	@Override
	public String toString() {
		return m_7916_();
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).m_8103_().equals(m_8103_());
	}

	@Override
	public int hashCode() {
		return m_8103_().hashCode();
	}
}
