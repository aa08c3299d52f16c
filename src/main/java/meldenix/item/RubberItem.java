/*
 * Declares a plain item type built from default item properties, unchanged.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class RubberItem extends Item {
	public RubberItem() {
		super(new Item.Properties());
	}
}
