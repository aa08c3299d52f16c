/*
 * A pathfinding mob that runs TheWatcherScriptProcedure with its level, its coordinates and itself
 * on every m_6075_ call. On the side where m_5776_ holds, it keeps animationState0 driven from
 * m_8119_. Its base attributes are NPCEntity's except the last, which is 64 instead of 16.
 */
package meldenix.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import meldenix.init.MeldenixModEntities;
import meldenix.procedures.TheWatcherScriptProcedure;

public class TheWatcherEntity extends PathfinderMob {
	/**
	 * Only touched inside the m_5776_ branch of m_8119_, so on the other side it is never driven.
	 */
	public final AnimationState animationState0 = new AnimationState();

	public TheWatcherEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MeldenixModEntities.THE_WATCHER.get(), world);
	}

	public TheWatcherEntity(EntityType<TheWatcherEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the parent's m_6075_, so the procedure sees the entity as the default update
		// left it.
		TheWatcherScriptProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			// The condition is always true, so the animation is requested on every call, together
			// with the f_19797_ counter.
			this.animationState0.m_246184_(true, this.f_19797_);
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
