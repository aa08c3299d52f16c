// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Entity (not the game): only the members the mod calls.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.ForgeEventFactory;

import javax.annotation.Nullable;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Entity implements ICapabilityProvider, CommandSource {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

	private final EntityType<?> type;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	public float f_19860_; // xRotO
	public int f_19797_; // tickCount
	public int f_19802_; // invulnerableTime
	@Nullable
	private RemovalReason removalReason;
	private CompoundTag persistentData;
	private final CapabilityDispatcher capabilities;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.capabilities = ForgeEventFactory.gatherCapabilities(Entity.class, this);
	}

	public enum RemovalReason {
		KILLED, DISCARDED, CHANGED_DIMENSION;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	// setLevel: moving between levels
	public void m_284535_(Level level) {
		this.level = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return m_20185_();
	}

	public double getY() {
		return m_20186_();
	}

	public double getZ() {
		return m_20189_();
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	// setPos
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// moveTo
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
		this.f_19860_ = this.xRot;
	}

	/**
	 * This moves the entity on either side, while the game's Entity version moves it only in a
	 * server level.
	 */
	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void teleportTo(double x, double y, double z) {
		m_6021_(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public float getYRot() {
		return m_146908_();
	}

	public float getXRot() {
		return m_146909_();
	}

	/**
	 * This and m_146926_ store any value, even NaN or infinite, while the game discards a
	 * non-finite rotation.
	 */
	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5616_(float yHeadRot) {
	}

	public float m_20205_() {
		return type.m_20678_();
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	public AABB m_20191_() {
		double w = m_20205_() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public float m_20192_() {
		return m_20206_() * 0.85F;
	}

	/**
	 * This ignores partialTick and uses the current position, while the game interpolates from the
	 * previous tick's position.
	 */
	public Vec3 m_20299_(float partialTick) {
		return new Vec3(x, y + m_20192_(), z);
	}

	/**
	 * This also ignores partialTick, while the game interpolates the rotations when partialTick is
	 * not 1.
	 */
	public Vec3 m_20252_(float partialTick) {
		return m_20171_(m_146909_(), m_146908_());
	}

	// calculateViewVector
	protected final Vec3 m_20171_(float xRot, float yRot) {
		float pitchRad = xRot * ((float) Math.PI / 180F);
		float negYawRad = -yRot * ((float) Math.PI / 180F);
		float cosYaw = (float) Math.cos(negYawRad);
		float sinYaw = (float) Math.sin(negYawRad);
		float cosPitch = (float) Math.cos(pitchRad);
		float sinPitch = (float) Math.sin(pitchRad);
		return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_20299_(1.0F) : m_20182_();
		double dx = target.f_82479_ - from.f_82479_;
		double dy = target.f_82480_ - from.f_82480_;
		double dz = target.f_82481_ - from.f_82481_;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		m_146926_(wrapDegrees((float) (-(Math.atan2(dy, horizontal) * (180F / Math.PI)))));
		m_146922_(wrapDegrees((float) (Math.atan2(dz, dx) * (180F / Math.PI)) - 90.0F));
		m_5616_(m_146908_());
		this.f_19860_ = m_146909_();
	}

	private static float wrapDegrees(float deg) {
		float f = deg % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	public double m_20275_(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20238_(Vec3 v) {
		return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public Direction m_6350_() {
		Direction[] byYRot = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
		return byYRot[(int) Math.floor(m_146908_() / 90.0 + 0.5) & 3];
	}

	/**
	 * This is always null in this stub, so m_20201_ always returns this entity, while the game
	 * returns the ridden entity.
	 */
	@Nullable
	public Entity m_20202_() {
		return null;
	}

	public Entity m_20201_() {
		Entity e = this;
		while (e.m_20202_() != null)
			e = e.m_20202_();
		return e;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public void m_142687_(RemovalReason reason) {
		if (this.removalReason == null)
			this.removalReason = reason;
	}

	// unsetRemoved: the entity lives on (dimension change)
	public void m_146912_() {
		this.removalReason = null;
	}

	// Forge: brings a removed entity back (its capabilities keep answering)
	public void revive() {
		m_146912_();
	}

	// spawnAtLocation(stack): drops the stack as an item entity where this entity stands; nothing on the client or for an empty stack
	@Nullable
	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_() || level.m_5776_())
			return null;
		// No pickup delay is set on the dropped item, unlike the game.
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.m_7967_(item);
		return item;
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void m_8119_() {
		m_6075_();
	}

	/**
	 * This only copies the pitch and counts the tick, while the game's version also handles fire,
	 * fluids and portals.
	 */
	public void m_6075_() {
		this.f_19860_ = m_146909_();
		this.f_19797_++;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return capabilities.getCapability(cap, side);
	}

	// saveWithoutId: position and look, Forge's persistent data and capabilities, then what the entity's class adds
	public CompoundTag m_20240_(CompoundTag tag) {
		ListTag pos = new ListTag(), rot = new ListTag();
		for (double d : new double[] {x, y, z})
			pos.add(DoubleTag.m_128500_(d));
		// Rotation is written and read back as doubles here, while the game uses a float list.
		rot.add(DoubleTag.m_128500_(yRot));
		rot.add(DoubleTag.m_128500_(xRot));
		tag.m_128365_("Pos", pos);
		tag.m_128365_("Rotation", rot);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		tag.m_128365_("ForgeCaps", capabilities.serializeNBT());
		m_7380_(tag);
		return tag;
	}

	// load: what saveWithoutId wrote
	public void m_20258_(CompoundTag tag) {
		ListTag pos = tag.m_128437_("Pos", Tag.TAG_DOUBLE), rot = tag.m_128437_("Rotation", Tag.TAG_DOUBLE);
		m_7678_(((NumericTag) pos.get(0)).m_7061_(), ((NumericTag) pos.get(1)).m_7061_(), ((NumericTag) pos.get(2)).m_7061_(), (float) ((NumericTag) rot.get(0)).m_7061_(), (float) ((NumericTag) rot.get(1)).m_7061_());
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData").m_6426_();
		capabilities.deserializeNBT(tag.m_128469_("ForgeCaps"));
		m_7378_(tag);
	}

	// addAdditionalSaveData
	protected void m_7380_(CompoundTag tag) {
	}

	// readAdditionalSaveData
	protected void m_7378_(CompoundTag tag) {
	}

	/**
	 * Custom names are ignored here, while the game returns a set custom name instead of the
	 * type's name.
	 */
	public Component m_7755_() {
		return Component.m_237115_(type.m_20675_());
	}

	public Component m_5446_() {
		return m_7755_();
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return level == null ? null : level.m_7654_();
	}

	public Vec2 m_20155_() {
		return new Vec2(m_146909_(), m_146908_());
	}

	// getPermissionLevel
	protected int m_8088_() {
		return 0;
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, m_20182_(), m_20155_(), level instanceof ServerLevel sl ? sl : null, m_8088_(), m_7755_().getString(), m_5446_(), m_20194_(), this);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + id + " @ " + x + "," + y + "," + z + "]";
	}
}
