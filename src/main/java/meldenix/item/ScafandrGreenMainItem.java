/*
 * A single green chestplate. The base passes "green" and the slot type to ScafandrorangeItem, and
 * the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrGreenMainItem extends ScafandrorangeItem {
	public ScafandrGreenMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("green", type, properties);
	}

	public static class Chestplate extends ScafandrGreenMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
