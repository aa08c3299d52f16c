/*
 * White scafandr set. The abstract class fixes "white", so the material is "scafandr_white" and
 * the texture is scafandr_white.png for every piece, and the four nested classes choose helmet,
 * chestplate, leggings or boots with default properties.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafanrWhiteItem extends ScafanrarmorItem {
	public ScafanrWhiteItem(ArmorItem.Type type, Item.Properties properties) {
		super("white", type, properties);
	}

	public static class Helmet extends ScafanrWhiteItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafanrWhiteItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafanrWhiteItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafanrWhiteItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
