/*
 * A pathfinding mob that adds nothing to its parent's behaviour except the spawn packet and a
 * static set of base attribute values.
 */
package meldenix.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import meldenix.init.MeldenixModEntities;

public class NPCEntity extends PathfinderMob {
	/**
	 * Used when the entity is built from a spawn message: the packet is ignored and the type comes
	 * from MeldenixModEntities.NPC.
	 */
	public NPCEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MeldenixModEntities.NPC.get(), world);
	}

	public NPCEntity(EntityType<NPCEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Returns Forge's entity spawning packet, which pairs with the message constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and overrides five attributes. The last is set to 16 here,
		// where TheWatcherEntity uses 64.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
