/*
 * A single pink chestplate. The base passes "pink" and the slot type to ScafandrorangeItem, and
 * the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrPinkMainItem extends ScafandrorangeItem {
	public ScafandrPinkMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("pink", type, properties);
	}

	public static class Chestplate extends ScafandrPinkMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
