/*
 * Light gray armor set. The abstract base passes the fixed name "light_gray" and the slot type to
 * ScafanrarmorItem. Each of the four nested classes (helmet, chestplate, leggings, boots) fixes
 * one slot with default properties, giving one concrete item per slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrLightGrayItem extends ScafanrarmorItem {
	public ScafandrLightGrayItem(ArmorItem.Type type, Item.Properties properties) {
		super("light_gray", type, properties);
	}

	public static class Helmet extends ScafandrLightGrayItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafandrLightGrayItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafandrLightGrayItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafandrLightGrayItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
