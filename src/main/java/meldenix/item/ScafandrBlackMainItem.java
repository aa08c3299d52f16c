/*
 * A single black chestplate. The base passes "black" and the slot type to ScafandrorangeItem, and
 * the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrBlackMainItem extends ScafandrorangeItem {
	public ScafandrBlackMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("black", type, properties);
	}

	public static class Chestplate extends ScafandrBlackMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
