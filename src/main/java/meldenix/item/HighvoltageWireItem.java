/*
 * An item whose tooltip adds two translated description lines after whatever the superclass adds.
 */
package meldenix.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class HighvoltageWireItem extends Item {
	public HighvoltageWireItem() {
		super(new Item.Properties());
	}

	@Override
	public void m_7373_(ItemStack itemstack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// These keys are looked up in the language files when the tooltip is shown, so the wording
		// lives there.
		list.add(Component.m_237115_("item.meldenix.highvoltage_wire.description_0"));
		list.add(Component.m_237115_("item.meldenix.highvoltage_wire.description_1"));
	}
}
