/*
 * Carries a bunker controller button press as four ints: a button id and block coordinates. The
 * buffer constructor and buffer() read and write them in the same order, and registerMessage
 * passes both, with handler, to MeldenixMod.addNetworkMessage on common setup. The queued
 * handleButtonAction acts only if the position is loaded and the sender's open menu is a
 * BunkerControllerInterfaceMenu of the registered type at the same coordinates.
 */
package meldenix.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import meldenix.MeldenixMod;
import meldenix.init.MeldenixModMenus;
import meldenix.procedures.BunkerControllerButtonProcedure;
import meldenix.world.inventory.BunkerControllerInterfaceMenu;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BunkerControllerInterfaceButtonMessage {
	/**
	 * The declared order is also the wire order: buttonID, x, y, z.
	 */
	private final int buttonID, x, y, z;

	public BunkerControllerInterfaceButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BunkerControllerInterfaceButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Must write in the order the buffer constructor reads; changing one side alone shifts every
	 * field on decode.
	 */
	public static void buffer(BunkerControllerInterfaceButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BunkerControllerInterfaceButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued on the context's work queue, and the packet is marked handled right
		// away, before that work runs.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// only from the screen that the player has open at this position
		if (!(entity.f_36096_ instanceof BunkerControllerInterfaceMenu _menu && _menu.m_6772_() == MeldenixModMenus.BUNKER_CONTROLLER_INTERFACE.get() && _menu.x == x && _menu.y == y && _menu.z == z))
			return;
		// Only button 0 has an action; any other id passes the checks and does nothing.
		if (buttonID == 0) {

			BunkerControllerButtonProcedure.execute(world, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MeldenixMod.addNetworkMessage(BunkerControllerInterfaceButtonMessage.class, BunkerControllerInterfaceButtonMessage::buffer, BunkerControllerInterfaceButtonMessage::new, BunkerControllerInterfaceButtonMessage::handler);
	}
}
