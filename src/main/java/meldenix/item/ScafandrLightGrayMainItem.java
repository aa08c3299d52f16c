/*
 * A single light gray chestplate. The base passes "light_gray" and the slot type to
 * ScafandrorangeItem, and the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrLightGrayMainItem extends ScafandrorangeItem {
	public ScafandrLightGrayMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("light_gray", type, properties);
	}

	public static class Chestplate extends ScafandrLightGrayMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
