/*
 * A single magenta chestplate. The base passes "magenta" and the slot type to ScafandrorangeItem,
 * and the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrMagentaMainItem extends ScafandrorangeItem {
	public ScafandrMagentaMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("magenta", type, properties);
	}

	public static class Chestplate extends ScafandrMagentaMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
