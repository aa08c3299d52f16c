/*
 * A single light blue chestplate. The base passes "light_blue" and the slot type to
 * ScafandrorangeItem, and the nested class fixes the chestplate slot.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrLightBlueMainItem extends ScafandrorangeItem {
	public ScafandrLightBlueMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("light_blue", type, properties);
	}

	public static class Chestplate extends ScafandrLightBlueMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
