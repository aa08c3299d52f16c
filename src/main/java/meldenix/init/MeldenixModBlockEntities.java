/*
 * Declares one block entity type for each listed mod block and queues them all in a single Forge
 * DeferredRegister under the "meldenix" namespace. Each static field calls the private register
 * helper, which pairs a registry name, the matching RegistryObject from MeldenixModBlocks and a
 * constructor reference, and gets back a RegistryObject handle. The types are not built while this
 * class loads. Each one is created later, when Forge fires the registry event for REGISTRY, and
 * other code reaches it through the field's get().
 */
package meldenix.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import meldenix.block.entity.BunkerBlockBlockEntity;
import meldenix.block.entity.BunkerComputerBlockBlockEntity;
import meldenix.block.entity.BunkerComputerBlockEntity;
import meldenix.block.entity.BunkerComputerPartBlockEntity;
import meldenix.block.entity.BunkerControllerBlockEntity;
import meldenix.block.entity.BunkerDoorBlockEntity;
import meldenix.block.entity.BunkerDoorPartBlockEntity;
import meldenix.block.entity.BunkerDoorSmallBlockEntity;
import meldenix.block.entity.BunkerFilterBlockEntity;
import meldenix.block.entity.BunkerGlassBlockEntity;
import meldenix.block.entity.BunkerLimiterBlockEntity;
import meldenix.block.entity.BunkerWaterPipeBlockEntity;
import meldenix.block.entity.BunkerWireBlockBlockEntity;
import meldenix.block.entity.ChargePartBlockEntity;
import meldenix.block.entity.ChargeStationBlackBlockEntity;
import meldenix.block.entity.ChargeStationBlockBlockEntity;
import meldenix.block.entity.ChargeStationBlockEntity;
import meldenix.block.entity.ChargeStationBlueBlockEntity;
import meldenix.block.entity.ChargeStationBrownBlockEntity;
import meldenix.block.entity.ChargeStationCyanBlockEntity;
import meldenix.block.entity.ChargeStationGrayBlockEntity;
import meldenix.block.entity.ChargeStationGreenBlockEntity;
import meldenix.block.entity.ChargeStationLightBlueBlockEntity;
import meldenix.block.entity.ChargeStationLightGrayBlockEntity;
import meldenix.block.entity.ChargeStationLimeBlockEntity;
import meldenix.block.entity.ChargeStationMagentaBlockEntity;
import meldenix.block.entity.ChargeStationOrangeBlockEntity;
import meldenix.block.entity.ChargeStationPinkBlockEntity;
import meldenix.block.entity.ChargeStationPurpleBlockEntity;
import meldenix.block.entity.ChargeStationRedBlockEntity;
import meldenix.block.entity.ChargeStationWhiteBlockEntity;
import meldenix.block.entity.ChargeStationYellowBlockEntity;
import meldenix.block.entity.DoorOpenBlockEntity;
import meldenix.block.entity.DoorOpenPartBlockEntity;
import meldenix.block.entity.FurnaceGeneratorBlockEntity;
import meldenix.block.entity.ScafandrStationBlockEntity;
import meldenix.block.entity.SolarPanelBlockEntity;
import meldenix.block.entity.WaterPipeBlockEntity;
import meldenix.block.entity.WaterPipeCrossroadBlockEntity;
import meldenix.block.entity.WaterPumpBlockEntity;
import meldenix.block.entity.WireBlockBlockEntity;
import meldenix.block.entity.WireCrossroadBlockEntity;

public class MeldenixModBlockEntities {
	/**
	 * Must stay the first static field. Static initializers run top to bottom, and every field
	 * below calls register, which reads REGISTRY; if it were declared later it would still be null
	 * there and class loading would fail with a NullPointerException. Entries are only created
	 * once Forge fires the block entity type registry event for this register, which requires
	 * REGISTRY to be attached to a mod event bus.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "meldenix");
	/**
	 * Registered as meldenix:charge_station. The handle's get() gives the BlockEntityType only
	 * after registration has run; calling it earlier, for example from another static initializer,
	 * throws because the entry is not yet present.
	 */
	public static final RegistryObject<BlockEntityType<ChargeStationBlockEntity>> CHARGE_STATION = register("charge_station", MeldenixModBlocks.CHARGE_STATION,
			ChargeStationBlockEntity::new);
	/**
	 * The constructor reference is stored as the type's factory, so each placed bunker_block gets
	 * a fresh BunkerBlockBlockEntity built through it.
	 */
	public static final RegistryObject<BlockEntityType<BunkerBlockBlockEntity>> BUNKER_BLOCK = register("bunker_block", MeldenixModBlocks.BUNKER_BLOCK, BunkerBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargePartBlockEntity>> CHARGE_PART = register("charge_part", MeldenixModBlocks.CHARGE_PART, ChargePartBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationBlockBlockEntity>> CHARGE_STATION_BLOCK = register("charge_station_block", MeldenixModBlocks.CHARGE_STATION_BLOCK,
			ChargeStationBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<FurnaceGeneratorBlockEntity>> FURNACE_GENERATOR = register("furnace_generator", MeldenixModBlocks.FURNACE_GENERATOR,
			FurnaceGeneratorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BunkerDoorPartBlockEntity>> BUNKER_DOOR_PART = register("bunker_door_part", MeldenixModBlocks.BUNKER_DOOR_PART,
			BunkerDoorPartBlockEntity::new);
	/**
	 * The field, registry name and block all say bunker_door_open_part, while the factory builds
	 * DoorOpenPartBlockEntity. Code that casts block entities of this type must use that class.
	 */
	public static final RegistryObject<BlockEntityType<DoorOpenPartBlockEntity>> BUNKER_DOOR_OPEN_PART = register("bunker_door_open_part", MeldenixModBlocks.BUNKER_DOOR_OPEN_PART,
			DoorOpenPartBlockEntity::new);
	/**
	 * Registered as meldenix:bunker_door and paired with the block of the same name. The open and
	 * part variants above are separate types with their own entity classes.
	 */
	public static final RegistryObject<BlockEntityType<BunkerDoorBlockEntity>> BUNKER_DOOR = register("bunker_door", MeldenixModBlocks.BUNKER_DOOR, BunkerDoorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<DoorOpenBlockEntity>> BUNKER_DOOR_OPEN = register("bunker_door_open", MeldenixModBlocks.BUNKER_DOOR_OPEN, DoorOpenBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BunkerControllerBlockEntity>> BUNKER_CONTROLLER = register("bunker_controller", MeldenixModBlocks.BUNKER_CONTROLLER,
			BunkerControllerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BunkerFilterBlockEntity>> BUNKER_FILTER = register("bunker_filter", MeldenixModBlocks.BUNKER_FILTER, BunkerFilterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BunkerLimiterBlockEntity>> BUNKER_LIMITER = register("bunker_limiter", MeldenixModBlocks.BUNKER_LIMITER,
			BunkerLimiterBlockEntity::new);
	/**
	 * The utker_terminal entries pair UTKER_TERMINAL blocks with the BunkerComputer entity
	 * classes. The registry name is the key written to saves, so renaming it, not the Java class,
	 * is what breaks existing worlds.
	 */
	public static final RegistryObject<BlockEntityType<BunkerComputerBlockEntity>> UTKER_TERMINAL = register("utker_terminal", MeldenixModBlocks.UTKER_TERMINAL,
			BunkerComputerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BunkerComputerPartBlockEntity>> UTKER_TERMINAL_PART = register("utker_terminal_part", MeldenixModBlocks.UTKER_TERMINAL_PART,
			BunkerComputerPartBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BunkerComputerBlockBlockEntity>> UTKER_TERMINAL_BLOCK = register("utker_terminal_block", MeldenixModBlocks.UTKER_TERMINAL_BLOCK,
			BunkerComputerBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ScafandrStationBlockEntity>> STATION_SCAFANDR = register("station_scafandr", MeldenixModBlocks.STATION_SCAFANDR,
			ScafandrStationBlockEntity::new);
	/**
	 * The colour variants repeat one pattern: each colour has its own block, its own registry name
	 * ending in the colour, and its own entity class. A new colour needs all three, plus a unique
	 * name here.
	 */
	public static final RegistryObject<BlockEntityType<ChargeStationOrangeBlockEntity>> CHARGE_STATION_ORANGE = register("charge_station_orange",
			MeldenixModBlocks.CHARGE_STATION_ORANGE, ChargeStationOrangeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationPinkBlockEntity>> CHARGE_STATION_PINK = register("charge_station_pink", MeldenixModBlocks.CHARGE_STATION_PINK,
			ChargeStationPinkBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationBlueBlockEntity>> CHARGE_STATION_BLUE = register("charge_station_blue", MeldenixModBlocks.CHARGE_STATION_BLUE,
			ChargeStationBlueBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationWhiteBlockEntity>> CHARGE_STATION_WHITE = register("charge_station_white", MeldenixModBlocks.CHARGE_STATION_WHITE,
			ChargeStationWhiteBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationGreenBlockEntity>> CHARGE_STATION_GREEN = register("charge_station_green", MeldenixModBlocks.CHARGE_STATION_GREEN,
			ChargeStationGreenBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationRedBlockEntity>> CHARGE_STATION_RED = register("charge_station_red", MeldenixModBlocks.CHARGE_STATION_RED,
			ChargeStationRedBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationYellowBlockEntity>> CHARGE_STATION_YELLOW = register("charge_station_yellow",
			MeldenixModBlocks.CHARGE_STATION_YELLOW, ChargeStationYellowBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationLimeBlockEntity>> CHARGE_STATION_LIME = register("charge_station_lime", MeldenixModBlocks.CHARGE_STATION_LIME,
			ChargeStationLimeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationLightBlueBlockEntity>> CHARGE_STATION_LIGHT_BLUE = register("charge_station_light_blue",
			MeldenixModBlocks.CHARGE_STATION_LIGHT_BLUE, ChargeStationLightBlueBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationCyanBlockEntity>> CHARGE_STATION_CYAN = register("charge_station_cyan", MeldenixModBlocks.CHARGE_STATION_CYAN,
			ChargeStationCyanBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationPurpleBlockEntity>> CHARGE_STATION_PURPLE = register("charge_station_purple",
			MeldenixModBlocks.CHARGE_STATION_PURPLE, ChargeStationPurpleBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationMagentaBlockEntity>> CHARGE_STATION_MAGENTA = register("charge_station_magenta",
			MeldenixModBlocks.CHARGE_STATION_MAGENTA, ChargeStationMagentaBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationGrayBlockEntity>> CHARGE_STATION_GRAY = register("charge_station_gray", MeldenixModBlocks.CHARGE_STATION_GRAY,
			ChargeStationGrayBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationLightGrayBlockEntity>> CHARGE_STATION_LIGHT_GRAY = register("charge_station_light_gray",
			MeldenixModBlocks.CHARGE_STATION_LIGHT_GRAY, ChargeStationLightGrayBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationBlackBlockEntity>> CHARGE_STATION_BLACK = register("charge_station_black", MeldenixModBlocks.CHARGE_STATION_BLACK,
			ChargeStationBlackBlockEntity::new);
	public static final RegistryObject<BlockEntityType<ChargeStationBrownBlockEntity>> CHARGE_STATION_BROWN = register("charge_station_brown", MeldenixModBlocks.CHARGE_STATION_BROWN,
			ChargeStationBrownBlockEntity::new);
	/**
	 * Wire and water pipe types each come as a straight piece and a crossroad piece, registered as
	 * separate types, so each kind of block only accepts its own entity class.
	 */
	public static final RegistryObject<BlockEntityType<WireBlockBlockEntity>> WIRE_BLOCK = register("wire_block", MeldenixModBlocks.WIRE_BLOCK, WireBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<WireCrossroadBlockEntity>> WIRE_CROSSROAD = register("wire_crossroad", MeldenixModBlocks.WIRE_CROSSROAD, WireCrossroadBlockEntity::new);
	/**
	 * As with the door part, the name and block say bunker_water_pump while the factory is
	 * WaterPumpBlockEntity.
	 */
	public static final RegistryObject<BlockEntityType<WaterPumpBlockEntity>> BUNKER_WATER_PUMP = register("bunker_water_pump", MeldenixModBlocks.BUNKER_WATER_PUMP, WaterPumpBlockEntity::new);
	public static final RegistryObject<BlockEntityType<WaterPipeBlockEntity>> WATER_PIPE = register("water_pipe", MeldenixModBlocks.WATER_PIPE, WaterPipeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<WaterPipeCrossroadBlockEntity>> WATER_PIPE_CROSSROAD = register("water_pipe_crossroad", MeldenixModBlocks.WATER_PIPE_CROSSROAD,
			WaterPipeCrossroadBlockEntity::new);
	/**
	 * Registered as meldenix:bunker_solar_panel; the entity class is SolarPanelBlockEntity.
	 */
	public static final RegistryObject<BlockEntityType<SolarPanelBlockEntity>> BUNKER_SOLAR_PANEL = register("bunker_solar_panel", MeldenixModBlocks.BUNKER_SOLAR_PANEL,
			SolarPanelBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BunkerWireBlockBlockEntity>> BUNKER_WIRE_BLOCK = register("bunker_wire_block", MeldenixModBlocks.BUNKER_WIRE_BLOCK,
			BunkerWireBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BunkerWaterPipeBlockEntity>> BUNKER_WATER_PIPE = register("bunker_water_pipe", MeldenixModBlocks.BUNKER_WATER_PIPE,
			BunkerWaterPipeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BunkerGlassBlockEntity>> BUNKER_GLASS = register("bunker_glass", MeldenixModBlocks.BUNKER_GLASS, BunkerGlassBlockEntity::new);
	/**
	 * The last entry. New types can be added anywhere after REGISTRY, because registration order
	 * inside one DeferredRegister does not change the resulting ids.
	 */
	public static final RegistryObject<BlockEntityType<BunkerDoorSmallBlockEntity>> BUNKER_DOOR_SMALL = register("bunker_door_small", MeldenixModBlocks.BUNKER_DOOR_SMALL,
			BunkerDoorSmallBlockEntity::new);

	/**
	 * Generic helper that ties one block to one entity factory. T is inferred from the supplier,
	 * so the returned handle is typed to the concrete entity class. The registryname must be
	 * unique within REGISTRY, because Forge's DeferredRegister rejects a name it already holds.
	 * The block must be a RegistryObject from the block register, since it is resolved only later.
	 */
	private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() sits inside the lambda, so the block is looked up only when Forge registers
		// block entity types, which happens after blocks are registered. Calling it eagerly here
		// would throw while MeldenixModBlocks entries are still empty. The chain passes the
		// supplier and that single block to BlockEntityType.Builder.m_155273_, then calls m_58966_
		// with null. The result becomes the registered BlockEntityType, so for "wire_block" this
		// gives meldenix:wire_block, valid only on the WIRE_BLOCK block.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
