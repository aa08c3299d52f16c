/*
 * Declares a plain item type built from default item properties, unchanged.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class ElectroLampItem extends Item {
	public ElectroLampItem() {
		super(new Item.Properties());
	}
}
