/*
 * Blue scafandr set: the abstract class fixes the colour "blue", so each piece gets material
 * "scafandr_blue" and texture scafandr_blue.png. Its four nested classes choose helmet,
 * chestplate, leggings or boots, each with default item properties.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafanrBlueItem extends ScafanrarmorItem {
	public ScafanrBlueItem(ArmorItem.Type type, Item.Properties properties) {
		super("blue", type, properties);
	}

	public static class Helmet extends ScafanrBlueItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafanrBlueItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafanrBlueItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafanrBlueItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
