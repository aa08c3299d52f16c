// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.LocalPlayer (not the game): the client's own player, a copy of the server player refreshed each frame as the game's packets would.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.registries.ForgeRegistries;

public class LocalPlayer extends AbstractClientPlayer {
	private final Minecraft minecraft;
	private final ServerPlayer serverPlayer;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, ServerPlayer serverPlayer) {
		super(level, serverPlayer.m_20183_(), serverPlayer.m_146908_(), serverPlayer.m_36316_());
		this.minecraft = minecraft;
		this.serverPlayer = serverPlayer;
		syncFromServer();
	}

	// the server player this client player shows
	public ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	// what the server sends the client: position and look, health, experience, inventory and armor (copies), attribute base values.
	// Persistent data and capabilities are not sent (the mod sends its capability data itself).
	public void syncFromServer() {
		ServerPlayer s = serverPlayer;
		m_7678_(s.m_20185_(), s.m_20186_(), s.m_20189_(), s.m_146908_(), s.m_146909_());
		f_19860_ = s.f_19860_;
		f_20883_ = s.f_20883_;
		f_20884_ = s.f_20884_;
		f_20885_ = s.f_20885_;
		f_20886_ = s.f_20886_;
		f_19797_ = s.f_19797_;
		f_20919_ = s.f_20919_;
		m_21153_(s.m_21223_());
		f_36078_ = s.f_36078_;
		f_36079_ = s.f_36079_;
		f_36080_ = s.f_36080_;
		Inventory from = s.m_150109_(), to = m_150109_();
		for (int i = 0; i < from.m_6643_(); i++)
			to.m_6836_(i, from.m_8020_(i).m_41777_());
		for (Attribute a : ForgeRegistries.ATTRIBUTES.getValues())
			if (s.m_21204_().m_22171_(a) && m_21204_().m_22171_(a))
				m_21051_(a).m_22100_(s.m_21051_(a).m_22115_());
	}

	// closeContainer: tells the server (which closes its menu), goes back to the inventory menu and closes the screen
	@Override
	public void m_6915_() {
		if (serverPlayer.f_36096_ != serverPlayer.f_36095_)
			serverPlayer.m_6915_();
		clientSideCloseContainer();
	}

	// the client's part of a close (also when the server closes the menu): back to the inventory menu, no screen
	public void clientSideCloseContainer() {
		f_36096_ = f_36095_;
		minecraft.m_91152_(null);
	}
}
