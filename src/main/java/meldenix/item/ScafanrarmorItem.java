/*
 * Base for the scafandr armor sets. Each piece builds its material from a colour name, takes its
 * worn texture path from the same colour, and on the client swaps in custom head, body or leg
 * model parts depending on the equipped slot. Subclasses pass a colour to the protected
 * constructor, and the public constructor uses orange. The package-visible material and
 * clientExtensions are also reused by ScafandrorangeItem. The nested Helmet, Chestplate, Leggings
 * and Boots classes fix the armor type for the orange set.
 */
package meldenix.item;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import meldenix.client.model.Modelscafandr_body;
import meldenix.client.model.Modelscafandr_head;
import meldenix.client.model.Modelscafandr_legs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public abstract class ScafanrarmorItem extends ArmorItem {
	private final String colour;

	public ScafanrarmorItem(ArmorItem.Type type, Item.Properties properties) {
		this("orange", type, properties);
	}

	protected ScafanrarmorItem(String colour, ArmorItem.Type type, Item.Properties properties) {
		super(material("scafandr_" + colour), type, properties);
		this.colour = colour;
	}

	/**
	 * Builds a new anonymous ArmorMaterial on each call, so every item holds its own material
	 * object. The name is the full material name, for example "scafandr_blue", and m_6082_ returns
	 * it unchanged.
	 */
	static ArmorMaterial material(String name) {
		return new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The index from type.m_266308_().m_20749_() picks one of four entries, which is
				// then multiplied by 25. For example, index 2 gives 16 × 25 = 400. An index
				// outside 0..3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Uses the same index into an unscaled table, so index 1 gives 5.
				return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				// The sound is looked up by id in the Forge registry on every call and is not
				// cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("meldenix:scafandr_put_on"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43929_();
			}

			@Override
			public String m_6082_() {
				return name;
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		};
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// Ignores stack, entity, slot and type, so all four pieces of one colour share a single
		// texture, for example meldenix:textures/entities/scafandr_red.png.
		return "meldenix:textures/entities/scafandr_" + colour + ".png";
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(clientExtensions());
	}

	// the suit look: helmet -> Modelscafandr_head, chestplate -> Modelscafandr_body (body and arms), leggings and boots -> Modelscafandr_legs
	static IClientItemExtensions clientExtensions() {
		return new IClientItemExtensions() {
			@Override
			public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
				// A new HumanoidModel is assembled on every call, and nothing is kept between
				// calls.
				EntityModelSet models = Minecraft.m_91087_().m_167973_();
				Map<String, ModelPart> parts = new HashMap<>();
				// All seven names are filled with empty parts first because HumanoidModel's
				// constructor looks up each of these children by name. The slot branch below then
				// replaces only the parts this piece shows.
				for (String name : new String[]{"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"})
					parts.put(name, new ModelPart(Collections.emptyList(), Collections.emptyMap()));
				if (slot == EquipmentSlot.HEAD) {
					parts.put("head", new Modelscafandr_head(models.m_171103_(Modelscafandr_head.LAYER_LOCATION)).head);
				} else if (slot == EquipmentSlot.CHEST) {
					Modelscafandr_body model = new Modelscafandr_body(models.m_171103_(Modelscafandr_body.LAYER_LOCATION));
					parts.put("body", model.body);
					parts.put("right_arm", model.right_arm);
					parts.put("left_arm", model.left_arm);
				} else {
					// Every slot other than HEAD and CHEST, including feet, lands here and uses
					// only the two legs of the leg model.
					Modelscafandr_legs model = new Modelscafandr_legs(models.m_171103_(Modelscafandr_legs.LAYER_LOCATION));
					parts.put("right_leg", model.right_leg);
					parts.put("left_leg", model.left_leg);
				}
				HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), parts));
				armorModel.f_102609_ = defaultModel.f_102609_;
				armorModel.f_102610_ = defaultModel.f_102610_;
				return armorModel;
			}
		};
	}

	public static class Helmet extends ScafanrarmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ScafanrarmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ScafanrarmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ScafanrarmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
