/*
 * Item with default properties and no overridden behaviour of its own.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class TimeFilterItem extends Item {
	public TimeFilterItem() {
		super(new Item.Properties());
	}
}
