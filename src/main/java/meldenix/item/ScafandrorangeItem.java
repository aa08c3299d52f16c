/*
 * Armor base that runs parallel to ScafanrarmorItem. It reuses that class's material builder and
 * client model, but adds "_main" to the material name while the worn texture keeps the plain
 * colour. The public constructor uses orange, and subclasses pass another colour through the
 * protected one.
 */
package meldenix.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import java.util.function.Consumer;

public abstract class ScafandrorangeItem extends ArmorItem {
	private final String colour;

	public ScafandrorangeItem(ArmorItem.Type type, Item.Properties properties) {
		this("orange", type, properties);
	}

	protected ScafandrorangeItem(String colour, ArmorItem.Type type, Item.Properties properties) {
		// For example, colour "orange" gives material "scafandr_orange_main" but texture
		// scafandr_orange.png.
		super(ScafanrarmorItem.material("scafandr_" + colour + "_main"), type, properties);
		this.colour = colour;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return "meldenix:textures/entities/scafandr_" + colour + ".png";
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(ScafanrarmorItem.clientExtensions());
	}

	public static class Chestplate extends ScafandrorangeItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
