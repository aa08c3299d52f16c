/*
 * A single blue chestplate. The base passes "blue" and the slot type to ScafandrorangeItem, and
 * the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrBlueMainItem extends ScafandrorangeItem {
	public ScafandrBlueMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("blue", type, properties);
	}

	public static class Chestplate extends ScafandrBlueMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
