/*
 * Holds the mod's shared variables in two scopes and keeps clients in step with the server.
 * World-wide values live in MapVariables, a SavedData kept in the data storage of the level named
 * by Level.f_46428_. Per-player values live in PlayerVariables, attached as a capability to every
 * non-fake Player by PlayerVariablesProvider, which also saves them as NBT. SavedDataSyncMessage
 * and PlayerVariablesSyncMessage carry NBT snapshots from server to client, where they replace
 * MapVariables.clientSide or overwrite the local player's capability. The server pushes player
 * variables on login, respawn and dimension change, and map variables on login and on each
 * syncData call.
 */
package meldenix.network;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import meldenix.MeldenixMod;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MeldenixModVariables {
	/**
	 * Both sync messages are registered in one common-setup handler, so their ids are assigned in
	 * this order.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		MeldenixMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		MeldenixMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers PlayerVariables as a capability type so that PLAYER_VARIABLES_CAPABILITY can
	 * resolve.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only when m_5776_ is false on the player's level. If the capability is absent,
			// orElse supplies a new PlayerVariables, so defaults are sent; the respawn and
			// dimension handlers below work the same way.
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original is revived first so that its capability can still be read when it died.
			event.getOriginal().revive();
			PlayerVariables original = (event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = (event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Bunker, dimention and the xPr, yPr and zPr values always carry over. DR, ASH and ASL
			// carry over only when the clone is not caused by death, so after dying the new player
			// keeps their defaults of 0.
			clone.Bunker = original.Bunker;
			clone.dimention = original.dimention;
			clone.xPr = original.xPr;
			clone.yPr = original.yPr;
			clone.zPr = original.zPr;
			if (!event.isWasDeath()) {
				clone.DR = original.DR;
				clone.ASH = original.ASH;
				clone.ASL = original.ASL;
			}
		}

		/**
		 * A separate login handler for map data sends type 0 to the joining player only; the cast
		 * to ServerPlayer relies on the m_5776_ check.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				SavedData mapdata = MapVariables.get(event.getEntity().m_9236_());
				if (mapdata != null)
					MeldenixMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, mapdata));
			}
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * The storage key under which the data is saved; renaming it leaves data saved under the
		 * old name unread.
		 */
		public static final String DATA_NAME = "meldenix_mapvars";
		public double Damage = 0;
		public double BunkerP = 0;
		public double zZ = 0;
		public double BunkerX = 0;
		public double BunkerY = 0;
		public double BunkerZ = 0;
		public boolean Pr = true;

		/**
		 * Passed to m_164861_ as the loader for existing data, alongside MapVariables::new for the
		 * case with nothing saved, where the field defaults apply.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Uses the same seven keys that m_7176_ writes; a field added to one method must be added
		 * to the other.
		 */
		public void read(CompoundTag nbt) {
			Damage = nbt.m_128459_("Damage");
			BunkerP = nbt.m_128459_("BunkerP");
			zZ = nbt.m_128459_("zZ");
			BunkerX = nbt.m_128459_("BunkerX");
			BunkerY = nbt.m_128459_("BunkerY");
			BunkerZ = nbt.m_128459_("BunkerZ");
			Pr = nbt.m_128471_("Pr");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("Damage", Damage);
			nbt.m_128347_("BunkerP", BunkerP);
			nbt.m_128347_("zZ", zZ);
			nbt.m_128347_("BunkerX", BunkerX);
			nbt.m_128347_("BunkerY", BunkerY);
			nbt.m_128347_("BunkerZ", BunkerZ);
			nbt.m_128379_("Pr", Pr);
			return nbt;
		}

		/**
		 * m_77762_ runs on every call, but the broadcast to all players happens only on a Level
		 * where m_5776_ is false, so other LevelAccessor types never sync.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				MeldenixMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * The client copy: get returns it for any non-ServerLevelAccessor, and an incoming sync
		 * replaces the whole object, so a reference kept from an earlier get goes stale.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Every server world resolves to storage on the same level, so the values are
				// shared across dimensions.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final int type;
		private SavedData data;

		/**
		 * When m_130260_ yields a tag, decoding builds MapVariables whatever type says; otherwise
		 * data stays null.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			if (nbt != null) {
				this.data = new MapVariables();
				if (this.data instanceof MapVariables mapVariables)
					mapVariables.read(nbt);
			}
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			if (message.data != null)
				buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on the receiving client, only for type 0 and only with data
				// present; the decoded object becomes clientSide outright.
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no provider, so lookups on them fall back to the orElse defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(ResourceLocation.fromNamespaceAndPath("meldenix", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns one PlayerVariables exposed through a single LazyOptional, so every
		 * lookup on the same player returns the same object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Defaults are Bunker true and every double 0; a new player and an orElse fallback both carry
	 * these values.
	 */
	public static class PlayerVariables {
		public boolean Bunker = true;
		public double DR = 0;
		public double ASH = 0;
		public double ASL = 0;
		public double dimention = 0;
		public double xPr = 0;
		public double yPr = 0;
		public double zPr = 0;

		/**
		 * Only a ServerPlayer sends, so server code that edits these fields must call this method
		 * for the client to see the change.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				MeldenixMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("Bunker", Bunker);
			nbt.m_128347_("DR", DR);
			nbt.m_128347_("ASH", ASH);
			nbt.m_128347_("ASL", ASL);
			nbt.m_128347_("dimention", dimention);
			nbt.m_128347_("xPr", xPr);
			nbt.m_128347_("yPr", yPr);
			nbt.m_128347_("zPr", zPr);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag such as writeNBT produces, and both methods use the
			// same eight keys.
			CompoundTag nbt = (CompoundTag) tag;
			Bunker = nbt.m_128471_("Bunker");
			DR = nbt.m_128459_("DR");
			ASH = nbt.m_128459_("ASH");
			ASL = nbt.m_128459_("ASL");
			dimention = nbt.m_128459_("dimention");
			xPr = nbt.m_128459_("xPr");
			yPr = nbt.m_128459_("yPr");
			zPr = nbt.m_128459_("zPr");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Copies field by field into the local player's existing capability object
					// instead of replacing it, so references held to it stay current.
					PlayerVariables variables = (Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					variables.Bunker = message.data.Bunker;
					variables.DR = message.data.DR;
					variables.ASH = message.data.ASH;
					variables.ASL = message.data.ASL;
					variables.dimention = message.data.dimention;
					variables.xPr = message.data.xPr;
					variables.yPr = message.data.yPr;
					variables.zPr = message.data.zPr;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
