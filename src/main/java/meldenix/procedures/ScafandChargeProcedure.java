/*
 * Rewrites item tooltips on the client for two kinds of meldenix items. Armor whose registry key
 * contains meldenix:scafandr gets its lines rebuilt from the stack's Charge and Level values, and
 * a stack matching the chest item gets a new first line. A high-voltage wire with Connection set
 * shows the coordinates it is linked to. Lines are removed and inserted at fixed indexes, so the
 * tooltip must already hold enough lines.
 */
package meldenix.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import meldenix.init.MeldenixModItems;

@Mod.EventBusSubscriber
public class ScafandChargeProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		double line = 0;
		if (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("meldenix:scafandr") && itemstack.m_41720_() instanceof ArmorItem) {
			// Index 2 must exist here; a tooltip with fewer than three lines throws at this call.
			tooltip.remove(2);
			// A Charge of 0 or more gives the normal view: a grey header, and, when Level is above
			// 0, a blank line, the rounded level and the ChargeScafandrProcedure text in yellow.
			if (0 <= itemstack.m_41784_().m_128459_("Charge")) {
				tooltip.add(Component.m_237113_(("\u00A78" + "Защитный скафандр")));
				if (0 < itemstack.m_41784_().m_128459_("Level")) {
					tooltip.add(Component.m_237113_((
							"")));
					tooltip.add(Component.m_237113_((("\u00A72" + "Уровень: ") + Math.round(itemstack.m_41784_().m_128459_("Level")))));
					tooltip.add(Component.m_237113_(("" + "\u00A7e" + (ChargeScafandrProcedure.execute(itemstack)))));
				}
			} else {
				if (5 == itemstack.m_41784_().m_128459_("Level")) {
					tooltip.remove(0);
					tooltip.add(0, Component.m_237113_(("\u00A72" + "Уровень: " + "Макс.")));
					tooltip.remove(1);
				} else {
					tooltip.remove(0);
					tooltip.add(0, Component.m_237113_(("\u00A72" + "Уровень: " + Math.round(itemstack.m_41784_().m_128459_("Level")) + " -> " + Math.round((1 + itemstack.m_41784_().m_128459_("Level"))))));
					tooltip.remove(1);
				}
			}
			// Only a stack that equals the chest-slot item in kind, Charge and Level, with Charge
			// at least 0, gets its first line replaced. Each comparison reads the chest slot
			// again, and a non-living entity is compared against the empty stack.
			if (0 <= itemstack.m_41784_().m_128459_("Charge") && itemstack.m_41720_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() && itemstack.m_41784_().m_128459_("Charge") == (entity instanceof LivingEntity _livEnt
					? _livEnt.m_6844_(EquipmentSlot.CHEST)
					: ItemStack.f_41583_).m_41784_().m_128459_("Charge")
					&& itemstack.m_41784_().m_128459_("Level") == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("Level")) {
				tooltip.remove(0);
				// The aqua colour code is used when m_41793_ is true; otherwise the text is plain.
				if (itemstack.m_41793_()) {
					tooltip.add(0, Component.m_237113_(("\u00A7b" + "Нагрудник скафандра")));

				} else {
					tooltip.add(0, Component.m_237113_(("Нагрудник скафандра")));

				}
			}
		} else if (MeldenixModItems.HIGHVOLTAGE_WIRE.get() == itemstack.m_41720_() && itemstack.m_41784_().m_128471_("Connection")) {
			tooltip.remove(2);
			tooltip.add(2,
					Component.m_237113_((("\u00A72" + "Подключен к  ") + Math.round(itemstack.m_41784_().m_128459_("xScript")) + "\u00A0" + Math.round(itemstack.m_41784_().m_128459_("yScript")) + "\u00A0" + Math.round(itemstack.m_41784_().m_128459_("zScript")))));
		}
	}
}
