/*
 * A plain item with default properties and no behaviour of its own.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class BunkerLiningItem extends Item {
	public BunkerLiningItem() {
		super(new Item.Properties());
	}
}
