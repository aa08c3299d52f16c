/*
 * Declares a plain item type built from default item properties, unchanged.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class WireConnectorItem extends Item {
	public WireConnectorItem() {
		super(new Item.Properties());
	}
}
