/*
 * Red scafandr set: passing "red" up gives every piece material "scafandr_red" and texture
 * scafandr_red.png. The four nested classes select helmet, chestplate, leggings or boots, each
 * with default item properties.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafanrRedItem extends ScafanrarmorItem {
	public ScafanrRedItem(ArmorItem.Type type, Item.Properties properties) {
		super("red", type, properties);
	}

	public static class Helmet extends ScafanrRedItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafanrRedItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafanrRedItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafanrRedItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
