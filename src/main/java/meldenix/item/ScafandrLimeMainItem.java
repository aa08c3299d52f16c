/*
 * A single lime chestplate. The base passes "lime" and the slot type to ScafandrorangeItem, and
 * the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrLimeMainItem extends ScafandrorangeItem {
	public ScafandrLimeMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("lime", type, properties);
	}

	public static class Chestplate extends ScafandrLimeMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
