/*
 * A plain item limited to one per stack.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class MultimeterItem extends Item {
	public MultimeterItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
