/*
 * Carries one named GUI element value between client and server and stores it in the open menu's
 * state map under the key "type:name", for example "1:enabled". The wire format is an int type, a
 * string name, then a string (type 0), a boolean (type 1) or a double (type 2). Any other type
 * writes and reads no value and arrives as null. The buffer method and the FriendlyByteBuf
 * constructor must stay in step. registerMessage hooks both, plus handler, into the mod's network
 * during common setup.
 */
package meldenix.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import meldenix.MeldenixMod;
import meldenix.init.MeldenixModMenus;
import meldenix.init.MeldenixModScreens;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MenuStateUpdateMessage {
	private final int elementType;
	private final String name;
	private final Object elementState;

	public MenuStateUpdateMessage(FriendlyByteBuf buffer) {
		this.elementType = buffer.readInt();
		this.name = buffer.m_130277_();
		Object elementState = null;
		if (elementType == 0) {
			elementState = buffer.m_130277_();
		} else if (elementType == 1) {
			elementState = buffer.readBoolean();
		} else if (elementType == 2) {
			elementState = buffer.readDouble();
		}
		this.elementState = elementState;
	}

	public MenuStateUpdateMessage(int elementType, String name, Object elementState) {
		this.elementType = elementType;
		this.name = name;
		this.elementState = elementState;
	}

	public static void buffer(MenuStateUpdateMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.elementType);
		buffer.m_130070_(message.name);
		if (message.elementType == 0) {
			// The value must match its type code: type 0 needs a String and type 1 a Boolean,
			// otherwise the cast throws while encoding.
			buffer.m_130070_((String) message.elementState);
		} else if (message.elementType == 1) {
			buffer.writeBoolean((boolean) message.elementState);
		} else if (message.elementType == 2) {
			// Any Number is accepted when sending but always arrives as a Double, so an Integer 3
			// is read back as 3.0.
			buffer.writeDouble(((Number) message.elementState).doubleValue());
		}
	}

	public static void handler(MenuStateUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// Drops names over 256 characters and string values over 8192 characters; the check
			// runs inside the queued work, not on the network thread.
			if (message.name.length() > 256 || message.elementState instanceof String string && string.length() > 8192)
				return;
			if (context.getDirection().getReceptionSide().isServer()) {
				// The value is stored only if the sender's f_36096_ implements MenuAccessor,
				// otherwise the message has no effect.
				if (context.getSender() != null && context.getSender().f_36096_ instanceof MeldenixModMenus.MenuAccessor menu)
					menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
			} else {
				// On the client the value is stored the same way, and if f_91080_ is a
				// ScreenAccessor it is passed on with updateMenuState as well.
				if (Minecraft.m_91087_().f_91074_ != null && Minecraft.m_91087_().f_91074_.f_36096_ instanceof MeldenixModMenus.MenuAccessor menu) {
					menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
					if (Minecraft.m_91087_().f_91080_ instanceof MeldenixModScreens.ScreenAccessor accessor)
						accessor.updateMenuState(message.elementType, message.name, message.elementState);
				}
			}
		});
		// The packet is marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MeldenixMod.addNetworkMessage(MenuStateUpdateMessage.class, MenuStateUpdateMessage::buffer, MenuStateUpdateMessage::new, MenuStateUpdateMessage::handler);
	}
}
