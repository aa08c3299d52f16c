/*
 * Brown armor set. The abstract base passes the fixed name "brown" and the slot type to
 * ScafanrarmorItem. Each of the four nested classes (helmet, chestplate, leggings, boots) fixes
 * one slot with default properties, giving one concrete item per slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrBrownItem extends ScafanrarmorItem {
	public ScafandrBrownItem(ArmorItem.Type type, Item.Properties properties) {
		super("brown", type, properties);
	}

	public static class Helmet extends ScafandrBrownItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafandrBrownItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafandrBrownItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafandrBrownItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
