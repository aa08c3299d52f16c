/*
 * Yellow chestplate built on ScafandrorangeItem, so its material is "scafandr_yellow_main" while
 * its worn texture is the plain yellow one.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafandrYellowMainItem extends ScafandrorangeItem {
	public ScafandrYellowMainItem(ArmorItem.Type type, Item.Properties properties) {
		super("yellow", type, properties);
	}

	public static class Chestplate extends ScafandrYellowMainItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
