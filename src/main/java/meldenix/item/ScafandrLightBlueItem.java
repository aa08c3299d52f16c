/*
 * Light blue armor set. The abstract base passes the fixed name "light_blue" and the slot type to
 * ScafanrarmorItem. Each of the four nested classes (helmet, chestplate, leggings, boots) fixes
 * one slot with default properties, giving one concrete item per slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrLightBlueItem extends ScafanrarmorItem {
	public ScafandrLightBlueItem(ArmorItem.Type type, Item.Properties properties) {
		super("light_blue", type, properties);
	}

	public static class Helmet extends ScafandrLightBlueItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafandrLightBlueItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafandrLightBlueItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafandrLightBlueItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
