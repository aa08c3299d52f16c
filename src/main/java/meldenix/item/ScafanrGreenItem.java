/*
 * Green scafandr set. The abstract class passes "green" up, giving material "scafandr_green" and
 * texture scafandr_green.png to each piece, and the four nested classes fix the helmet,
 * chestplate, leggings or boots type with default properties.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafanrGreenItem extends ScafanrarmorItem {
	public ScafanrGreenItem(ArmorItem.Type type, Item.Properties properties) {
		super("green", type, properties);
	}

	public static class Helmet extends ScafanrGreenItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafanrGreenItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafanrGreenItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafanrGreenItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
