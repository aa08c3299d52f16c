/*
 * Declares an item type whose properties get only the m_41486_ setting.
 */
package meldenix.item;

import net.minecraft.world.item.Item;

public class AntiskintCrystalItem extends Item {
	public AntiskintCrystalItem() {
		super(new Item.Properties().m_41486_());
	}
}
