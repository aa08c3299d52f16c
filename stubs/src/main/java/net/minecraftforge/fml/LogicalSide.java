// Stand-in for Forge 47's net.minecraftforge.fml.LogicalSide (not Forge).
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
