/*
 * Item with no behaviour of its own beyond the m_41503_(250) property setting.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class SkintCutterItem extends Item {
	public SkintCutterItem() {
		super(new Item.Properties().m_41503_(250));
	}
}
