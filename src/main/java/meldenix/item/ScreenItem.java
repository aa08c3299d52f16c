/*
 * Declares a plain item type built from default item properties, unchanged.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class ScreenItem extends Item {
	public ScreenItem() {
		super(new Item.Properties());
	}
}
