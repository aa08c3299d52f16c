/*
 * Defines two creative inventory tabs, each built lazily by a supplier held in one deferred
 * register. The first lists the mod's suits, machines, bunker parts, tools, materials and ores;
 * the second lists two blocks. Each tab's contents come from a lambda that passes one entry per
 * call, so the order of calls is the order of entries. Blocks go in through their m_5456_ result
 * and items go in as they are. The second tab names the first as coming before it, which fixes
 * their relative order.
 */
package meldenix.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class MeldenixModTabs {
	/**
	 * Both tabs share this register, and it must be attached to the mod event bus before either
	 * supplier runs.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"meldenix");
	/**
	 * The label is the translation key item_group.meldenix.point, so the visible name comes from
	 * the language files, and the icon supplier builds a new orange chestplate stack each time it
	 * is called.
	 */
	public static final RegistryObject<CreativeModeTab> POINT = REGISTRY.register("point",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.meldenix.point"))
					.m_257737_(
							() -> new ItemStack(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get()))
					.m_257501_((parameters, tabData) -> {
						// The sixteen chestplate colours come first; moving any of these lines
						// moves that entry in the tab.
						tabData.m_246326_(MeldenixModItems.SCAFANDR_WHITE_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_LIGHT_GRAY_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_GRAY_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_BLACK_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_BROWN_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_RED_MAIN_CHESTPLATE.get());
						// The orange chestplate is both listed here and used as the tab's icon, so
						// removing that item would break both.
						tabData.m_246326_(MeldenixModItems.SCAFANDR_ORANGE_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_YELLOW_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_LIME_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_GREEN_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_CYAN_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_LIGHT_BLUE_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_BLUE_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_PURPLE_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_MAGENTA_MAIN_CHESTPLATE.get());
						tabData.m_246326_(MeldenixModItems.SCAFANDR_PINK_MAIN_CHESTPLATE.get());
						// Blocks such as this one are passed through their m_5456_ result instead
						// of the block itself, while entries from MeldenixModItems are passed
						// directly.
						tabData.m_246326_(MeldenixModBlocks.TIME_DESTROYER.get().m_5456_());
						tabData.m_246326_(MeldenixModItems.TIME_FILTER.get());
						tabData.m_246326_(MeldenixModBlocks.CHARGE_STATION_BLOCK.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.STATION_SCAFANDR.get().m_5456_());
						tabData.m_246326_(MeldenixModItems.PORTABLE_ACCUMULATOR.get());
						tabData.m_246326_(MeldenixModItems.ACCUMULATOR_SCAFANDR.get());
						tabData.m_246326_(MeldenixModBlocks.UTKER_TERMINAL_BLOCK.get().m_5456_());
						// Two bunker-named items come before seven bunker-named blocks, keeping
						// every bunker entry in one contiguous run.
						tabData.m_246326_(MeldenixModItems.HEAVY_ROLLED_METAL_PRODUCTS.get());
						tabData.m_246326_(MeldenixModItems.BUNKER_LINING.get());
						tabData.m_246326_(MeldenixModBlocks.BUNKER_BLOCK.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.BUNKER_GLASS.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.BUNKER_CONTROLLER.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.BUNKER_FILTER.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.BUNKER_LIMITER.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.BUNKER_DOOR_SMALL.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.BUNKER_DOOR_BLOCK.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.FAKE_ANCIENT_DEBRIS.get().m_5456_());
						// VOLTMETER through HIGHVOLTAGE_WIRE are all from MeldenixModItems, so
						// none of them needs the m_5456_ step.
						tabData.m_246326_(MeldenixModItems.VOLTMETER.get());
						tabData.m_246326_(MeldenixModItems.BAROMETER.get());
						tabData.m_246326_(MeldenixModItems.MULTIMETER.get());
						tabData.m_246326_(MeldenixModItems.HAMMER.get());
						tabData.m_246326_(MeldenixModItems.CANNED_SOUP.get());
						tabData.m_246326_(MeldenixModItems.TIN.get());
						tabData.m_246326_(MeldenixModItems.RAW_RUBBER.get());
						tabData.m_246326_(MeldenixModItems.RUBBER.get());
						tabData.m_246326_(MeldenixModItems.SCREEN.get());
						tabData.m_246326_(MeldenixModItems.SUPERCAPACITOR.get());
						tabData.m_246326_(MeldenixModItems.ELECTRO_LAMP.get());
						tabData.m_246326_(MeldenixModItems.LOGIC_PROCESSOR.get());
						tabData.m_246326_(MeldenixModItems.REDSTONE_ACID_BUCKET.get());
						tabData.m_246326_(MeldenixModItems.EMPTY_COIL.get());
						tabData.m_246326_(MeldenixModItems.HIGHVOLTAGE_WIRE.get());
						// From the furnace generator to the bunker water pipe, only WIRE_CONNECTOR
						// is an item; the rest are blocks, and each wire or pipe is followed by
						// its crossroad and bunker variants.
						tabData.m_246326_(MeldenixModBlocks.FURNACE_GENERATOR.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.BUNKER_SOLAR_PANEL.get().m_5456_());
						tabData.m_246326_(MeldenixModItems.WIRE_CONNECTOR.get());
						tabData.m_246326_(MeldenixModBlocks.WIRE_BLOCK.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.WIRE_CROSSROAD.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.BUNKER_WIRE_BLOCK.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.BUNKER_WATER_PUMP.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.WATER_PIPE.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.WATER_PIPE_CROSSROAD.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.BUNKER_WATER_PIPE.get().m_5456_());
						// The three ore families each run ore, cluster, piece, shard, crystal, and
						// the plain family also starts with its cutter; a new tier should follow
						// the same order to keep the families aligned.
						tabData.m_246326_(MeldenixModItems.SKINT_CUTTER.get());
						tabData.m_246326_(MeldenixModBlocks.SKINT_ORE.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.SKINT_CLUSTER.get().m_5456_());
						tabData.m_246326_(MeldenixModItems.SKINT_PIECE.get());
						tabData.m_246326_(MeldenixModItems.SKINT_SHARD.get());
						tabData.m_246326_(MeldenixModItems.SKINT_CRYSTAL.get());
						tabData.m_246326_(MeldenixModBlocks.INFECTED_SKINT_ORE.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.INFECTED_SKINT_CLASTER.get().m_5456_());
						tabData.m_246326_(MeldenixModItems.INFECTED_SKINT_PIECE.get());
						tabData.m_246326_(MeldenixModItems.INFECTED_SKINT_SHARD.get());
						tabData.m_246326_(MeldenixModItems.INFECTED_SKINT_CRYSTAL.get());
						tabData.m_246326_(MeldenixModBlocks.ANTISKINT_ORE.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.ANTISKINT_CLASTER.get().m_5456_());
						tabData.m_246326_(MeldenixModItems.ANTISKINT_PIECE.get());
						tabData.m_246326_(MeldenixModItems.ANTISKINT_SHARD.get());
						tabData.m_246326_(MeldenixModItems.ANTISKINT_CRYSTAL.get());
					}).m_257652_());
	/**
	 * withTabsBefore receives POINT's id, so DUCKS is placed after POINT; POINT.getId() already
	 * works here because the id is fixed when POINT is registered above, before this supplier ever
	 * runs.
	 */
	public static final RegistryObject<CreativeModeTab> DUCKS = REGISTRY.register("ducks",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.meldenix.ducks"))
					.m_257737_(() -> new ItemStack(MeldenixModBlocks.DUCK.get())).m_257501_((parameters,
							tabData) -> {
						// These two are the only entries in this tab, and they appear in this
						// order.
						tabData.m_246326_(MeldenixModBlocks.DUCK.get().m_5456_());
						tabData.m_246326_(MeldenixModBlocks.FOG_OF_THE_WATCHER.get().m_5456_());
					}).withTabsBefore(new ResourceLocation[] { POINT.getId() }).m_257652_());
}
