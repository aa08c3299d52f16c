/*
 * Sends an entity in the meldenix:prunus dimension back to where it came from. The stored
 * dimention value picks a target level, and a ServerPlayer is moved there with its abilities and
 * effects resent to its client. The entity is then placed at the xPr, yPr, zPr point kept in its
 * player variables. Outside Prunus the call does nothing. The values are read from the capability
 * on each use; an entity without it gets a fresh PlayerVariables each time, so its defaults decide
 * both the branch and the point.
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

import meldenix.network.MeldenixModVariables;

public class MalusPlayerProcedure {
	// /malus: leaves Prunus for the dimension and the point that /prunus stored (dimention 0 overworld, 1 nether, 2 end, else the overworld)
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse("meldenix:prunus")) == entity.m_9236_().m_46472_()) {
			if (1 == (entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).dimention) {
				// Only a ServerPlayer on a server-side level changes dimension; other entities go
				// straight to the position move below.
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46429_;
					// Already being in the target level returns from the whole method, so the
					// stored point is not applied either.
					if (_player.m_9236_().m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					// When the server has no such level the dimension change is skipped, but the
					// move below still runs inside the current level.
					if (nextLevel != null) {
						// One game event packet goes out before the m_8999_ call; the abilities,
						// each active effect and a level event are sent after it.
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player keeps its current coordinates and rotation through the
						// change; the stored point is applied only afterwards.
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			} else if (2 == (entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).dimention) {
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46430_;
					if (_player.m_9236_().m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			} else {
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.m_9236_().m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			{
				// Runs after the dimension change so the stored coordinates land in the
				// destination level. For a ServerPlayer, the same point and the current rotation
				// are also sent through its connection.
				Entity _ent = entity;
				_ent.m_6021_((entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).xPr, (entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).yPr, (entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).zPr);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).xPr, (entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).yPr, (entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).zPr, _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
