/*
 * Formats an item stack's Charge number the same way as ChargeProcedure but behind a fixed label,
 * so 7520 becomes 75.20%.
 */
package meldenix.procedures;

import net.minecraft.world.item.ItemStack;

public class ChargeScafandrProcedure {
	public static String execute(ItemStack itemstack) {
		if (0 == Math.floor(itemstack.m_41784_().m_128459_("Charge")) % 10) {
			return "Заряд: " + Math.floor(itemstack.m_41784_().m_128459_("Charge")) / 100 + "0%";
		}
		return "Заряд: " + Math.floor(itemstack.m_41784_().m_128459_("Charge")) / 100 + "%";
	}
}
