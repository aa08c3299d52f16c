/*
 * Armor set passing the fixed name "cyan" and the slot type to ScafanrarmorItem. Each of the four
 * nested classes (helmet, chestplate, leggings, boots) fixes one slot with default properties,
 * giving one concrete item per slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrCyanBlueItem extends ScafanrarmorItem {
	public ScafandrCyanBlueItem(ArmorItem.Type type, Item.Properties properties) {
		super("cyan", type, properties);
	}

	public static class Helmet extends ScafandrCyanBlueItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafandrCyanBlueItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafandrCyanBlueItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafandrCyanBlueItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
