/*
 * Plain item whose only property setting is m_41487_(1).
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class VoltmeterItem extends Item {
	public VoltmeterItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
