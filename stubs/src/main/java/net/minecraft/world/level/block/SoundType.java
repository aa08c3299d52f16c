// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.SoundType (not the game): sound is inert, the types are plain constants.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType f_56743_ = new SoundType(1.0F, 1.5F, null, null, null, null, null);
	public static final SoundType f_56744_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType f_56745_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType f_56725_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType f_56726_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType f_154655_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType f_154658_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);

	/**
	 * Every argument is dropped in this stub; the game's sound type keeps its volume, pitch and
	 * five sounds.
	 */
	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
	}
}
