// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LivingEntity (not the game): only the members the mod calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	public final WalkAnimationState f_267362_ = new WalkAnimationState();
	public float f_20883_; // yBodyRot
	public float f_20884_; // yBodyRotO
	public float f_20885_; // yHeadRot
	public float f_20886_; // yHeadRotO
	public int f_20919_; // deathTime
	public int f_20916_; // hurtTime
	protected float f_20898_; // lastHurt
	protected ItemStack f_20935_ = ItemStack.f_41583_; // useItem
	protected int f_20936_; // useItemRemaining
	@Nullable
	private InteractionHand usedHand;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		this.attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
		this.health = m_21233_();
	}

	// createLivingAttributes
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && m_21223_() > 0.0F;
	}

	// hurt: after a hit the entity is invulnerable for 10 ticks, except to the part of a stronger hit that exceeds the last one
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike the game, no Forge attack or hurt event is posted, no knockback is given, and
		// armor, resistance and absorption never reduce the damage.
		if (m_213877_() || m_21224_() || m_9236_().m_5776_())
			return false;
		if (this.f_19802_ > 10) {
			if (amount <= this.f_20898_)
				return false;
			m_6475_(source, amount - this.f_20898_);
			this.f_20898_ = amount;
		} else {
			this.f_20898_ = amount;
			this.f_19802_ = 20;
			m_6475_(source, amount);
			this.f_20916_ = 10;
		}
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	// actuallyHurt
	protected void m_6475_(DamageSource source, float amount) {
		if (amount > 0)
			m_21153_(m_21223_() - amount);
	}

	// die
	public void m_6667_(DamageSource source) {
	}

	// addAdditionalSaveData / readAdditionalSaveData: health
	@Override
	protected void m_7380_(CompoundTag tag) {
		// Only health is written, and as a double; the game writes it as a float, together with
		// effects, attributes and timers.
		tag.m_128347_("Health", health);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		m_21153_((float) tag.m_128459_("Health"));
	}

	// --- equipment ---
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	// --- using items (eating) ---
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && f_20935_.m_41619_()) {
			this.f_20935_ = stack;
			this.f_20936_ = stack.m_41779_();
			this.usedHand = hand;
		}
	}

	public boolean m_6117_() {
		return !f_20935_.m_41619_();
	}

	public void m_5810_() {
		this.f_20935_ = ItemStack.f_41583_;
		this.f_20936_ = 0;
		this.usedHand = null;
	}

	// completeUsingItem
	protected void m_8095_() {
		if (usedHand == null || f_20935_.m_41619_())
			return;
		InteractionHand hand = usedHand;
		ItemStack result = f_20935_.m_41671_(m_9236_(), this);
		if (result != f_20935_)
			m_21008_(hand, result);
		m_5810_();
	}

	private void updatingUsingItem() {
		if (!m_6117_())
			return;
		if (!ItemStack.m_41656_(m_21120_(usedHand), f_20935_)) {
			m_5810_();
			return;
		}
		// Only the counter runs down here; the game also calls the item's per-tick use hook.
		if (--f_20936_ <= 0 && !m_9236_().m_5776_())
			m_8095_();
	}

	// --- mob effects ---
	public boolean m_7292_(MobEffectInstance instance) {
		return m_147207_(instance, null);
	}

	public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
		// No canBeAffected check and no Forge applicable or added event come before the effect is
		// stored, unlike the game.
		MobEffectInstance old = activeEffects.get(instance.m_19544_());
		if (old == null) {
			activeEffects.put(instance.m_19544_(), instance);
			m_147225_(instance, source);
			return true;
		}
		if (old.m_19558_(instance)) {
			instance.m_19544_().m_6386_(this, attributes, old.m_19564_());
			instance.m_19544_().m_6385_(this, attributes, old.m_19564_());
			return true;
		}
		return false;
	}

	// onEffectAdded
	protected void m_147225_(MobEffectInstance instance, @Nullable Entity source) {
		if (!m_9236_().m_5776_())
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
	}

	// onEffectRemoved
	protected void m_7285_(MobEffectInstance instance) {
		if (!m_9236_().m_5776_())
			instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed == null)
			return false;
		m_7285_(removed);
		return true;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	// tickEffects
	protected void m_21217_() {
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
			MobEffectInstance instance = activeEffects.get(effect);
			if (instance == null)
				continue;
			// The callback given to the instance is empty, whereas the game uses it to refresh the
			// entity's effect state; no Forge expiry event is posted either.
			if (!instance.m_19552_(this, () -> {})) {
				if (!m_9236_().m_5776_() && activeEffects.get(effect) == instance) {
					activeEffects.remove(effect);
					m_7285_(instance);
				}
			}
		}
	}

	// --- ticking ---
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		updatingUsingItem();
		this.f_20884_ = f_20883_;
		this.f_20886_ = f_20885_;
		// aiStep is empty here, so nothing moves, travels or pushes, unlike in the game.
		m_8107_();
	}

	// aiStep
	public void m_8107_() {
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (this.f_20916_ > 0)
			--this.f_20916_;
		if (this.f_19802_ > 0)
			--this.f_19802_;
		if (m_21224_() && !m_213877_())
			m_6153_();
		m_21217_();
	}

	// tickDeath
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ >= 20 && !m_9236_().m_5776_() && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}
}
