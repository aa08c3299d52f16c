/*
 * Declares a plain item type built from default item properties, unchanged.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class EmptyCoilItem extends Item {
	public EmptyCoilItem() {
		super(new Item.Properties());
	}
}
