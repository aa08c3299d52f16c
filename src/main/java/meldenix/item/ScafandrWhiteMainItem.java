/*
 * A single white chestplate. The base passes "white" and the slot type to ScafandrorangeItem, and
 * the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrWhiteMainItem extends ScafandrorangeItem {
	public ScafandrWhiteMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("white", type, properties);
	}

	public static class Chestplate extends ScafandrWhiteMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
