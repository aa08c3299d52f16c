/*
 * Registers two custom entity attributes under the meldenix namespace and adds both to every
 * entity type the attribute modification event lists. It also keeps their values on players when
 * the game replaces a player with a clone. The registry and the modification listener use the mod
 * bus, while the nested clone listener uses the default game bus.
 */
package meldenix.init;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MeldenixModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "meldenix");
	/**
	 * RangedAttribute takes a default, a minimum and a maximum. gettimedamage starts at 0 and is
	 * clamped to 0..2, so a value of 3 becomes 2. bunker starts at 0 and is limited to 0..1.
	 */
	public static final RegistryObject<Attribute> GETTIMEDAMAGE = REGISTRY.register("gettimedamage", () -> new RangedAttribute("attribute.meldenix.gettimedamage", 0, 0, 2).m_22084_(true));
	public static final RegistryObject<Attribute> BUNKER = REGISTRY.register("bunker", () -> new RangedAttribute("attribute.meldenix.bunker", 0, 0, 1).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Adding both attributes to each listed type is what lets the clone handler below find
		// them on players.
		event.getTypes().forEach(e -> event.add(e, GETTIMEDAMAGE.get()));
		event.getTypes().forEach(e -> event.add(e, BUNKER.get()));
	}

	@Mod.EventBusSubscriber
	public static class PlayerAttributesSync {
		/**
		 * Clone fires when a new player object replaces the old one, for example after death.
		 * Without this copy, the new player would keep the attribute defaults instead of the
		 * earlier values.
		 */
		@SubscribeEvent
		public static void playerClone(PlayerEvent.Clone event) {
			Player oldPlayer = event.getOriginal();
			Player newPlayer = event.getEntity();
			// Each line reads the original player's instance of an attribute and writes the result
			// into the new player's instance. It relies on both players carrying that attribute.
			newPlayer.m_21051_(GETTIMEDAMAGE.get()).m_22100_(oldPlayer.m_21051_(GETTIMEDAMAGE.get()).m_22115_());
			newPlayer.m_21051_(BUNKER.get()).m_22100_(oldPlayer.m_21051_(BUNKER.get()).m_22115_());
		}
	}
}
