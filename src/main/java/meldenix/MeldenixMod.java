/*
 * Sets up the mod at load time. The constructor subscribes this instance to the Forge event bus
 * and hands each deferred registry to the mod event bus. A static channel carries network messages
 * whose ids come from the order in which they are added. A concurrent queue holds server work that
 * runs after a given number of server ticks. Because ids are counted from zero per call,
 * addNetworkMessage calls must happen in the same order on every side for the ids to line up.
 */
package meldenix;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import meldenix.init.MeldenixModAttributes;
import meldenix.init.MeldenixModBlockEntities;
import meldenix.init.MeldenixModBlocks;
import meldenix.init.MeldenixModEntities;
import meldenix.init.MeldenixModFluidTypes;
import meldenix.init.MeldenixModFluids;
import meldenix.init.MeldenixModItems;
import meldenix.init.MeldenixModMenus;
import meldenix.init.MeldenixModMobEffects;
import meldenix.init.MeldenixModPaintings;
import meldenix.init.MeldenixModSounds;
import meldenix.init.MeldenixModTabs;

import java.util.function.Supplier;
import java.util.function.Function;
import java.util.function.BiConsumer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.List;
import java.util.Collection;
import java.util.ArrayList;
import java.util.AbstractMap;

@Mod("meldenix")
public class MeldenixMod {
	public static final String MODID = "meldenix";

	public MeldenixMod() {
		// Registering the instance is what makes the @SubscribeEvent tick method below receive
		// server ticks; without it queued work would never run.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		MeldenixModSounds.REGISTRY.register(bus);
		MeldenixModBlocks.REGISTRY.register(bus);
		MeldenixModBlockEntities.REGISTRY.register(bus);
		MeldenixModItems.REGISTRY.register(bus);
		MeldenixModEntities.REGISTRY.register(bus);
		MeldenixModTabs.REGISTRY.register(bus);

		MeldenixModMobEffects.REGISTRY.register(bus);
		MeldenixModPaintings.REGISTRY.register(bus);
		MeldenixModFluids.REGISTRY.register(bus);
		MeldenixModFluidTypes.REGISTRY.register(bus);

		MeldenixModMenus.REGISTRY.register(bus);
		MeldenixModAttributes.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report the same protocol string, compared
	 * with equals.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(ResourceLocation.fromNamespaceAndPath(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * This is the next id to hand out. It is raised after each registration, so the first message
	 * gets 0, the second 1, and so on.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * A concurrent queue lets work be added from other threads while the tick handler walks it.
	 * Each entry pairs the action with its remaining tick count.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * A tick of 1 runs the action at the end of the next server tick. A value of 0 or below is
	 * decremented past zero and never equals it, so that action never runs.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// The count is lowered before the test, so an entry queued with 3 runs on the
				// third END phase: 3 to 2, 2 to 1, 1 to 0.
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the scan has finished. Work they queue is therefore not
			// counted down until the next tick.
			actions.forEach(e -> e.getKey().run());
			// Due entries are dropped after all of them have run. An action that throws skips this
			// removal.
			workQueue.removeAll(actions);
		}
	}
}
