/*
 * Carries a scafandr upgrades button press as a button id and block coordinates, with one field
 * order for encoding and decoding, and registers it with handler on common setup. The queued
 * handleButtonAction checks only that the position is loaded. It then maps button 2 to
 * ScafandrUpgradeProcedure with just the player, and buttons 3 and 4 to
 * ScafandrButtonLeftProcedure and ScafandrButtonRightProcedure with the level, the position and
 * the player.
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
import meldenix.procedures.ScafandrButtonLeftProcedure;
import meldenix.procedures.ScafandrButtonRightProcedure;
import meldenix.procedures.ScafandrUpgradeProcedure;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ScafandrStationInterfaceScafandrUpgradesButtonMessage {
	/**
	 * The wire order is buttonID, x, y, z, shared by the buffer constructor and buffer().
	 */
	private final int buttonID, x, y, z;

	public ScafandrStationInterfaceScafandrUpgradesButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ScafandrStationInterfaceScafandrUpgradesButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ScafandrStationInterfaceScafandrUpgradesButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ScafandrStationInterfaceScafandrUpgradesButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued on the context, and the packet is marked handled immediately.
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
		// The three checks are separate ifs, but one buttonID matches at most one of them; any id
		// other than 2, 3 or 4 does nothing.
		if (buttonID == 2) {

			// Only the player is passed, so the coordinates matter here only for the loaded check.
			ScafandrUpgradeProcedure.execute(entity);
		}
		if (buttonID == 3) {

			ScafandrButtonLeftProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			ScafandrButtonRightProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MeldenixMod.addNetworkMessage(ScafandrStationInterfaceScafandrUpgradesButtonMessage.class, ScafandrStationInterfaceScafandrUpgradesButtonMessage::buffer, ScafandrStationInterfaceScafandrUpgradesButtonMessage::new, ScafandrStationInterfaceScafandrUpgradesButtonMessage::handler);
	}
}
