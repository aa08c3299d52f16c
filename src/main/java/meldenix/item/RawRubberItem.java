/*
 * Declares a plain item type built from default item properties, unchanged.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class RawRubberItem extends Item {
	public RawRubberItem() {
		super(new Item.Properties());
	}
}
