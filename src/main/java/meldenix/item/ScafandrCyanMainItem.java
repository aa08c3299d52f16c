/*
 * A single cyan chestplate. The base passes "cyan" and the slot type to ScafandrorangeItem, and
 * the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrCyanMainItem extends ScafandrorangeItem {
	public ScafandrCyanMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("cyan", type, properties);
	}

	public static class Chestplate extends ScafandrCyanMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
