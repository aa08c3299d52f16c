/*
 * Gray armor set. The abstract base passes the fixed name "gray" and the slot type to
 * ScafanrarmorItem. Each of the four nested classes (helmet, chestplate, leggings, boots) fixes
 * one slot with default properties, giving one concrete item per slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrGrayItem extends ScafanrarmorItem {
	public ScafandrGrayItem(ArmorItem.Type type, Item.Properties properties) {
		super("gray", type, properties);
	}

	public static class Helmet extends ScafandrGrayItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafandrGrayItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafandrGrayItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafandrGrayItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
