/*
 * Yellow scafandr set with material "scafandr_yellow". It shares texture scafandr_yellow.png with
 * ScafandrYellowMainItem, whose material name differs. The four nested classes fix helmet,
 * chestplate, leggings or boots with default item properties.
 */
package meldenix.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public abstract class ScafanrYellowItem extends ScafanrarmorItem {
	public ScafanrYellowItem(ArmorItem.Type type, Item.Properties properties) {
		super("yellow", type, properties);
	}

	public static class Helmet extends ScafanrYellowItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafanrYellowItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafanrYellowItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafanrYellowItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
