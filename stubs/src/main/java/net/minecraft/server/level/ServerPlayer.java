// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer (not the game): only the members the mod calls.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import javax.annotation.Nullable;
import java.util.OptionalInt;

/**
 * The connection is made in the constructor, whereas the game attaches one only at login; f_8906_
 * and connection hold that same object.
 */
public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_; // server
	public final ServerGamePacketListenerImpl f_8906_; // connection
	public final ServerGamePacketListenerImpl connection;
	private final PlayerAdvancements advancements;
	private int containerCounter;
	@Nullable
	private BlockPos respawnPosition;
	private ResourceKey<Level> respawnDimension = Level.f_46428_;
	private float respawnAngle;
	private boolean respawnForced;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, new BlockPos(level.m_6106_().m_6789_(), level.m_6106_().m_6527_(), level.m_6106_().m_6526_()), 0.0F, profile);
		this.f_8924_ = server;
		this.f_8906_ = new ServerGamePacketListenerImpl(server, this);
		this.connection = this.f_8906_;
		this.advancements = new PlayerAdvancements();
	}

	// restoreFrom: what the new player object (respawn) keeps from the old one; posts PlayerEvent.Clone
	public void m_9015_(ServerPlayer old, boolean keepEverything) {
		boolean keepInventory = m_9236_().m_6106_().m_5470_().m_46207_(net.minecraft.world.level.GameRules.f_46133_);
		// Unlike the game's restoreFrom, this one carries over no ender chest, food data or score,
		// even when keepEverything is set.
		if (keepEverything || keepInventory) {
			for (int i = 0; i < m_150109_().m_6643_(); i++)
				m_150109_().m_6836_(i, old.m_150109_().m_8020_(i));
			m_150109_().f_35977_ = old.m_150109_().f_35977_;
			this.f_36078_ = old.f_36078_;
			this.f_36079_ = old.f_36079_;
			this.f_36080_ = old.f_36080_;
		}
		if (keepEverything) {
			m_21153_(old.m_21223_());
		}
		this.respawnPosition = old.respawnPosition;
		this.respawnDimension = old.respawnDimension;
		this.respawnAngle = old.respawnAngle;
		this.respawnForced = old.respawnForced;
		this.advancements.takeOver(old.advancements);
		if (old.getPersistentData().m_128441_("PlayerPersisted"))
			getPersistentData().m_128365_("PlayerPersisted", old.getPersistentData().m_128469_("PlayerPersisted").m_6426_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, old, !keepEverything));
	}

	// addAdditionalSaveData / readAdditionalSaveData: the dimension (read by the player list at login) and the respawn point
	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128359_("Dimension", m_9236_().m_46472_().m_135782_().toString());
		if (respawnPosition != null) {
			tag.m_128405_("SpawnX", respawnPosition.m_123341_());
			tag.m_128405_("SpawnY", respawnPosition.m_123342_());
			tag.m_128405_("SpawnZ", respawnPosition.m_123343_());
			tag.m_128379_("SpawnForced", respawnForced);
			tag.m_128347_("SpawnAngle", respawnAngle);
			tag.m_128359_("SpawnDimension", respawnDimension.m_135782_().toString());
		}
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("SpawnX")) {
			this.respawnPosition = new BlockPos(tag.m_128451_("SpawnX"), tag.m_128451_("SpawnY"), tag.m_128451_("SpawnZ"));
			this.respawnForced = tag.m_128471_("SpawnForced");
			this.respawnAngle = (float) tag.m_128459_("SpawnAngle");
			this.respawnDimension = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(tag.m_128461_("SpawnDimension")));
		}
	}

	// serverLevel
	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	@Nullable
	public BlockPos m_8961_() {
		return respawnPosition;
	}

	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	public void m_9158_(ResourceKey<Level> dimension, @Nullable BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		if (pos != null) {
			if (sendMessage && !(dimension.equals(respawnDimension) && pos.equals(respawnPosition)))
				m_213846_(Component.m_237115_("block.minecraft.set_spawn"));
			this.respawnPosition = pos;
			this.respawnDimension = dimension;
			this.respawnAngle = angle;
			this.respawnForced = forced;
		} else {
			this.respawnPosition = null;
			this.respawnDimension = Level.f_46428_;
			this.respawnAngle = 0.0F;
			this.respawnForced = false;
		}
	}

	// teleportTo another (or the same) level
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (level == m_9236_()) {
			f_8906_.m_9774_(x, y, z, yRot, xRot);
			return;
		}
		// The game also sends the client packets for the new level here; none are sent.
		ServerLevel from = m_284548_();
		from.m_143261_(this, RemovalReason.CHANGED_DIMENSION);
		m_146912_();
		m_284535_(level);
		m_7678_(x, y, z, yRot, xRot);
		level.m_8817_(this);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
	}

	@Override
	public void m_6021_(double x, double y, double z) {
		f_8906_.m_9774_(x, y, z, m_146908_(), m_146909_());
	}

	public int m_9217_() {
		this.containerCounter = this.containerCounter % 100 + 1;
		return this.containerCounter;
	}

	/**
	 * This body is empty; the game's version attaches the player's slot listener and synchronizer,
	 * so menu changes reach the client.
	 */
	public void m_143399_(AbstractContainerMenu menu) {
	}

	// openMenu: the server side of opening a screen (Forge's NetworkHooks.openScreen adds the client side)
	public OptionalInt m_5893_(@Nullable MenuProvider provider) {
		if (provider == null)
			return OptionalInt.empty();
		if (this.f_36096_ != this.f_36095_)
			m_6915_();
		int id = m_9217_();
		AbstractContainerMenu menu = provider.m_7208_(id, m_150109_(), this);
		if (menu == null)
			return OptionalInt.empty();
		// The game also sends the client an open-screen packet at this point; this stub does not.
		m_143399_(menu);
		this.f_36096_ = menu;
		return OptionalInt.of(id);
	}

	// closeContainer: the server closes the menu and tells the client, whose screen closes too
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ != null && mc.f_91074_.serverPlayer() == this)
			mc.f_91074_.clientSideCloseContainer();
	}

	@Override
	public void m_213846_(Component message) {
		displayClientMessage(message, false);
	}

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}
}
