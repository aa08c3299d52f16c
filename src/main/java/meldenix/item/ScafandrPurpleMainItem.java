/*
 * A single purple chestplate. The base passes "purple" and the slot type to ScafandrorangeItem,
 * and the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrPurpleMainItem extends ScafandrorangeItem {
	public ScafandrPurpleMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("purple", type, properties);
	}

	public static class Chestplate extends ScafandrPurpleMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
