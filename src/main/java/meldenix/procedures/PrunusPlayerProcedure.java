/*
 * Moves an entity into the meldenix:prunus level when it is anywhere else, and first records where
 * it came from in its player-variables capability. A numeric code for the source level goes into
 * dimention, and the return coordinates go into xPr, yPr and zPr, with a sync after each write. A
 * ServerPlayer is then switched to the prunus level and packets are resent to its client. The
 * shared Pr flag in MapVariables lets the meldenix:prunus structure be placed at the origin once.
 * The entity always ends at 16.5, 2.2, 15.5.
 */
package meldenix.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import meldenix.network.MeldenixModVariables;

public class PrunusPlayerProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything below runs only when the entity is outside prunus; inside it, the call does
		// nothing.
		if (ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse("meldenix:prunus")) != entity.m_9236_().m_46472_()) {
			LevelAccessor originalWorld;
			// Three fixed Level keys map to the codes 0, 1 and 2, and any other level gets 3. Each
			// write goes through ifPresent, so an entity without the capability keeps no record.
			if (Level.f_46428_ == entity.m_9236_().m_46472_()) {
				{
					double _setval = 0;
					entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dimention = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Level.f_46429_ == entity.m_9236_().m_46472_()) {
				{
					double _setval = 1;
					entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dimention = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Level.f_46430_ == entity.m_9236_().m_46472_()) {
				{
					double _setval = 2;
					entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dimention = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = 3;
					entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dimention = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// For code 3, the return point is not taken from the arguments but from the player's
			// own data below. Reading through orElseGet with a fresh PlayerVariables means this
			// test still gets a value when the capability is absent.
			if (3 != (entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).dimention) {
				{
					// For codes 0 to 2, the return point is just the position passed in.
					double _setval = x;
					entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xPr = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = y;
					entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yPr = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = z;
					entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.zPr = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// The position from m_8961_ is used only when m_8963_ equals the current level
					// key and that position is non-null; otherwise the level's m_6106_ values are
					// used. A non-ServerPlayer, or a client-side call, stores 0. The same choice
					// repeats for y and z.
					double _setval = (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
							? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null
									? _player.m_8961_().m_123341_()
									: _player.m_9236_().m_6106_().m_6789_())
							: 0;
					entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xPr = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
							? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null
									? _player.m_8961_().m_123342_()
									: _player.m_9236_().m_6106_().m_6527_())
							: 0;
					entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yPr = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
							? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null
									? _player.m_8961_().m_123343_()
									: _player.m_9236_().m_6106_().m_6526_())
							: 0;
					entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.zPr = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Only a ServerPlayer on the server changes level; any other entity skips this and is
			// only repositioned at the end.
			if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
				ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse("meldenix:prunus"));
				if (_player.m_9236_().m_46472_() == destinationType)
					return;
				// If the server returns no prunus level, no packets are sent and the player stays
				// in its level, but the final repositioning still runs.
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null) {
					_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					// A game event packet goes out before the move. After it, the abilities, each
					// active effect and a level event with code 1032 are sent for the player now
					// in nextLevel.
					_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
					_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			// The structure step needs a ServerLevel to reach the server. world is pointed at the
			// prunus level for it and restored afterwards, so the caller's level is what remains.
			if (world instanceof ServerLevel _origLevel) {
				originalWorld = world;
				world = _origLevel.m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse("meldenix:prunus")));
				// Pr is a one-shot flag held in the prunus level's map data. When it is true, the
				// template is placed at 0, 0, 0 with no rotation or mirroring, then Pr is cleared
				// and synced so later arrivals skip placement. A missing template still clears the
				// flag.
				if ((world != null) ? MeldenixModVariables.MapVariables.get(world).Pr : false) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_()
								.m_230359_(ResourceLocation.fromNamespaceAndPath("meldenix", "prunus"));
						if (template != null)
							template.m_230328_(_level, new BlockPos(0, 0, 0), new BlockPos(0, 0, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
					MeldenixModVariables.MapVariables.get(world).Pr = false;
					MeldenixModVariables.MapVariables.get(world).syncData(world);
				}
				world = originalWorld;
			}
			{
				// The fixed landing point 16.5, 2.2, 15.5 is set on the entity. For a ServerPlayer
				// it is also sent through its connection with the current rotation.
				Entity _ent = entity;
				_ent.m_6021_(16.5, 2.2, 15.5);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(16.5, 2.2, 15.5, _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
