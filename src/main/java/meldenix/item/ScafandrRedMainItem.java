/*
 * A single red chestplate. The base passes "red" and the slot type to ScafandrorangeItem, and the
 * nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrRedMainItem extends ScafandrorangeItem {
	public ScafandrRedMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("red", type, properties);
	}

	public static class Chestplate extends ScafandrRedMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
