/*
 * Plain item with default properties and no overridden methods.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class SupercapacitorItem extends Item {
	public SupercapacitorItem() {
		super(new Item.Properties());
	}
}
