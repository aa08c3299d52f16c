// Stand-in for Forge 47's net.minecraftforge.fluids.FluidType (not Forge): the properties of a fluid kind.
package net.minecraftforge.fluids;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundAction;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class FluidType {
	public static final int BUCKET_VOLUME = 1000;

	private final String descriptionId;
	private final double motionScale;
	private final boolean canPushEntity, canSwim, canDrown, canExtinguish, canConvertToSource, supportsBoating, canHydrate;
	private final float fallDistanceModifier;
	private final int lightLevel, density, temperature, viscosity;
	private final Rarity rarity;
	private final Map<SoundAction, SoundEvent> sounds;

	public FluidType(Properties p) {
		descriptionId = p.descriptionId;
		motionScale = p.motionScale;
		canPushEntity = p.canPushEntity;
		canSwim = p.canSwim;
		canDrown = p.canDrown;
		canExtinguish = p.canExtinguish;
		canConvertToSource = p.canConvertToSource;
		supportsBoating = p.supportsBoating;
		canHydrate = p.canHydrate;
		fallDistanceModifier = p.fallDistanceModifier;
		lightLevel = p.lightLevel;
		density = p.density;
		temperature = p.temperature;
		viscosity = p.viscosity;
		rarity = p.rarity;
		sounds = p.sounds;
	}

	// The client extension (textures) is the client's business; nothing is drawn here.
	public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
	}

	public String getDescriptionId() {
		return descriptionId;
	}

	public double motionScale() {
		return motionScale;
	}

	public boolean canPushEntity() {
		return canPushEntity;
	}

	public boolean canSwim() {
		return canSwim;
	}

	public boolean canDrown() {
		return canDrown;
	}

	public boolean canExtinguish() {
		return canExtinguish;
	}

	public boolean canConvertToSource() {
		return canConvertToSource;
	}

	public boolean supportsBoating() {
		return supportsBoating;
	}

	public boolean canHydrate() {
		return canHydrate;
	}

	public float getFallDistanceModifier() {
		return fallDistanceModifier;
	}

	public int getLightLevel() {
		return lightLevel;
	}

	public int getDensity() {
		return density;
	}

	public int getTemperature() {
		return temperature;
	}

	public int getViscosity() {
		return viscosity;
	}

	public Rarity getRarity() {
		return rarity;
	}

	public SoundEvent getSound(SoundAction action) {
		return sounds.get(action);
	}

	public static final class Properties {
		private String descriptionId;
		private double motionScale = 0.014D;
		private boolean canPushEntity = true, canSwim = true, canDrown, canExtinguish, canConvertToSource, supportsBoating, canHydrate;
		private float fallDistanceModifier = 0.5F;
		private int lightLevel, density = 1000, temperature = 300, viscosity = 1000;
		private Rarity rarity = Rarity.COMMON;
		private final Map<SoundAction, SoundEvent> sounds = new HashMap<>();

		private Properties() {
		}

		public static Properties create() {
			return new Properties();
		}

		public Properties descriptionId(String descriptionId) {
			this.descriptionId = descriptionId;
			return this;
		}

		public Properties motionScale(double motionScale) {
			this.motionScale = motionScale;
			return this;
		}

		public Properties canPushEntity(boolean v) {
			canPushEntity = v;
			return this;
		}

		public Properties canSwim(boolean v) {
			canSwim = v;
			return this;
		}

		public Properties canDrown(boolean v) {
			canDrown = v;
			return this;
		}

		public Properties fallDistanceModifier(float v) {
			fallDistanceModifier = v;
			return this;
		}

		public Properties canExtinguish(boolean v) {
			canExtinguish = v;
			return this;
		}

		public Properties canConvertToSource(boolean v) {
			canConvertToSource = v;
			return this;
		}

		public Properties supportsBoating(boolean v) {
			supportsBoating = v;
			return this;
		}

		public Properties canHydrate(boolean v) {
			canHydrate = v;
			return this;
		}

		public Properties lightLevel(int v) {
			lightLevel = v;
			return this;
		}

		public Properties density(int v) {
			density = v;
			return this;
		}

		public Properties temperature(int v) {
			temperature = v;
			return this;
		}

		public Properties viscosity(int v) {
			viscosity = v;
			return this;
		}

		public Properties rarity(Rarity v) {
			rarity = v;
			return this;
		}

		public Properties sound(SoundAction action, SoundEvent sound) {
			sounds.put(action, sound);
			return this;
		}
	}
}
