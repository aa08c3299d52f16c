/*
 * A plain item with default properties and no behaviour of its own.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class HeavyRolledMetalProductsItem extends Item {
	public HeavyRolledMetalProductsItem() {
		super(new Item.Properties());
	}
}
