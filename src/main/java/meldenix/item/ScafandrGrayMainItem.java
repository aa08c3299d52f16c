/*
 * A single gray chestplate. The base passes "gray" and the slot type to ScafandrorangeItem, and
 * the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrGrayMainItem extends ScafandrorangeItem {
	public ScafandrGrayMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("gray", type, properties);
	}

	public static class Chestplate extends ScafandrGrayMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
