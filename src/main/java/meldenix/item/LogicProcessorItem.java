/*
 * Declares a plain item type built from default item properties, unchanged.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class LogicProcessorItem extends Item {
	public LogicProcessorItem() {
		super(new Item.Properties());
	}
}
