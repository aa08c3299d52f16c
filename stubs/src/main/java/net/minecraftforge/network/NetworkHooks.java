// Stand-in for Forge 47's net.minecraftforge.network.NetworkHooks (not Forge): opens a menu on the server and its screen on the client, in this process.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.util.FakePlayer;

import java.util.OptionalInt;
import java.util.function.Consumer;

public class NetworkHooks {
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new PlayMessages.SpawnEntity(entity);
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.m_9236_().m_5776_())
			return;
		// The server side: the player's openMenu (nothing opens when the provider makes no menu).
		OptionalInt opened = player.m_5893_(containerSupplier);
		if (opened.isEmpty())
			return;
		int id = opened.getAsInt();
		AbstractContainerMenu menu = player.f_36096_;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		Component title = containerSupplier.m_5446_();
		// The client side: its menu through the menu type with the extra data, then the screen registered for that type.
		if (player instanceof FakePlayer)
			return;
		Minecraft mc = Minecraft.m_91087_();
		mc.joinWorld(player);
		mc.syncFromServer();
		LocalPlayer clientPlayer = mc.f_91074_;
		MenuType<?> type = menu.m_6772_();
		AbstractContainerMenu clientMenu = type.create(id, clientPlayer.m_150109_(), new FriendlyByteBuf(extraData.copy()));
		mc.openMenuScreen(clientMenu, type, title);
	}
}
