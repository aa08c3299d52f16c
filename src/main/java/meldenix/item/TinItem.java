/*
 * Declares a plain item type built from default item properties, unchanged.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class TinItem extends Item {
	public TinItem() {
		super(new Item.Properties());
	}
}
