// Stand-in for Minecraft 1.20.1's net.minecraft.world.food.FoodProperties (not the game): only the members the mod calls.
package net.minecraft.world.food;

public class FoodProperties {
	private final boolean canAlwaysEat;
	private final boolean fastFood;

	/**
	 * Nutrition and saturation are dropped here; the game keeps both and returns them from
	 * getters.
	 */
	FoodProperties(int nutrition, float saturationModifier, boolean canAlwaysEat, boolean fastFood) {
		this.canAlwaysEat = canAlwaysEat;
		this.fastFood = fastFood;
	}

	public boolean m_38747_() {
		return canAlwaysEat;
	}

	public boolean m_38748_() {
		return fastFood;
	}

	public static class Builder {
		private int nutrition;
		private float saturationModifier;
		private boolean canAlwaysEat;
		private boolean fastFood;

		public Builder m_38760_(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public Builder m_38758_(float saturationModifier) {
			this.saturationModifier = saturationModifier;
			return this;
		}

		public FoodProperties m_38767_() {
			return new FoodProperties(nutrition, saturationModifier, canAlwaysEat, fastFood);
		}
	}
}
