/*
 * Armor set passing the fixed name "purple" and the slot type to ScafanrarmorItem. Each of the
 * four nested classes (helmet, chestplate, leggings, boots) fixes one slot with default
 * properties, giving one concrete item per slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrPurpleBlueItem extends ScafanrarmorItem {
	public ScafandrPurpleBlueItem(ArmorItem.Type type, Item.Properties properties) {
		super("purple", type, properties);
	}

	public static class Helmet extends ScafandrPurpleBlueItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafandrPurpleBlueItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafandrPurpleBlueItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafandrPurpleBlueItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
