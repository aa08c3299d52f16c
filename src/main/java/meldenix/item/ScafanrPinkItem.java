/*
 * Pink scafandr set: the colour "pink" fixed here yields material "scafandr_pink" and texture
 * scafandr_pink.png. Each of the four nested classes picks one armor type (helmet, chestplate,
 * leggings, boots) with default item properties.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafanrPinkItem extends ScafanrarmorItem {
	public ScafanrPinkItem(ArmorItem.Type type, Item.Properties properties) {
		super("pink", type, properties);
	}

	public static class Helmet extends ScafanrPinkItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafanrPinkItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafanrPinkItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafanrPinkItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
