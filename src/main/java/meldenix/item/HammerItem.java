/*
 * A plain item with a maximum damage of 250.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class HammerItem extends Item {
	public HammerItem() {
		super(new Item.Properties().m_41503_(250));
	}
}
