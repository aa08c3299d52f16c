/*
 * A single brown chestplate. The base passes "brown" and the slot type to ScafandrorangeItem, and
 * the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrBrownMainItem extends ScafandrorangeItem {
	public ScafandrBrownMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("brown", type, properties);
	}

	public static class Chestplate extends ScafandrBrownMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
