// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffectInstance (not the game): an effect with its duration (ticks, -1 infinite) and amplifier.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

/**
 * Keeps no hidden effect: when a stronger instance replaces this one, the weaker remainder is lost
 * rather than resumed as in the game.
 */
public class MobEffectInstance {
	public static final int INFINITE_DURATION = -1;
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19564_() {
		return amplifier;
	}

	public boolean m_267577_() {
		return duration == INFINITE_DURATION;
	}

	private boolean hasRemainingDuration() {
		return m_267577_() || duration > 0;
	}

	private boolean isShorterDurationThan(MobEffectInstance other) {
		return !m_267577_() && (duration < other.duration || other.m_267577_());
	}

	// update: a stronger or longer instance of the same effect replaces the values
	public boolean m_19558_(MobEffectInstance other) {
		boolean changed = false;
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (isShorterDurationThan(other) && other.amplifier == amplifier) {
			duration = other.duration;
			changed = true;
		}
		if (!other.ambient && ambient || changed) {
			ambient = other.ambient;
			changed = true;
		}
		if (other.visible != visible) {
			visible = other.visible;
			changed = true;
		}
		if (other.showIcon != showIcon) {
			showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	// tick: applies the effect when the effect says so, counts down; false once it has run out
	public boolean m_19552_(LivingEntity entity, Runnable onExpirationWhenInfiniteOrHidden) {
		// The runnable argument is never called here; the game runs it when a hidden effect takes
		// over.
		if (hasRemainingDuration()) {
			int t = m_267577_() ? entity.f_19797_ : duration;
			if (effect.m_6584_(t, amplifier))
				effect.m_6742_(entity, amplifier);
			if (duration > 0)
				--duration;
		}
		return hasRemainingDuration();
	}

	@Override
	public String toString() {
		return effect + " x " + (amplifier + 1) + ", Duration: " + (m_267577_() ? "infinite" : duration);
	}
}
