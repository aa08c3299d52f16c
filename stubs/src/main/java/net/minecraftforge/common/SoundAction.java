// Stand-in for Forge 47's net.minecraftforge.common.SoundAction (not Forge): a named moment a fluid plays a sound.
package net.minecraftforge.common;

public final class SoundAction {
	private final String name;

	private SoundAction(String name) {
		this.name = name;
	}

	public static SoundAction get(String name) {
		return new SoundAction(name);
	}

	public String name() {
		return name;
	}
}
