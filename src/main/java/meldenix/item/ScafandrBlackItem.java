/*
 * Black armor set. The abstract base passes the fixed name "black" and the slot type to
 * ScafanrarmorItem. Each of the four nested classes (helmet, chestplate, leggings, boots) fixes
 * one slot with default properties, giving one concrete item per slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrBlackItem extends ScafanrarmorItem {
	public ScafandrBlackItem(ArmorItem.Type type, Item.Properties properties) {
		super("black", type, properties);
	}

	public static class Helmet extends ScafandrBlackItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafandrBlackItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafandrBlackItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafandrBlackItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
