// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Player (not the game): only the members the mod calls.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final GameProfile gameProfile;
	public final InventoryMenu f_36095_; // inventoryMenu
	public AbstractContainerMenu f_36096_; // containerMenu
	public int f_36078_; // experienceLevel
	public int f_36079_; // totalExperience
	public float f_36080_; // experienceProgress
	// what the player was shown (chat and action bar), in order; the host prints it
	private final List<Component> shownMessages = new ArrayList<>();

	public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = gameProfile;
		this.f_36095_ = new InventoryMenu(this.inventory, !level.m_5776_(), this);
		this.f_36096_ = this.f_36095_;
		m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, yRot, 0.0F);
	}

	// createAttributes
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	// canEat: hunger is not kept, so a player can always eat
	public boolean m_36391_(boolean canAlwaysEat) {
		// Neither the argument nor invulnerability is checked; the game refuses an invulnerable
		// player and otherwise needs hunger unless the argument is true.
		return true;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return inventory.getEquipment(slot);
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		inventory.setEquipment(slot, stack);
	}

	public void m_6749_(int levels) {
		this.f_36078_ += levels;
		if (this.f_36078_ < 0) {
			this.f_36078_ = 0;
			this.f_36080_ = 0.0F;
			this.f_36079_ = 0;
		}
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		shownMessages.add(message);
	}

	@Override
	public void m_213846_(Component message) {
		shownMessages.add(message);
	}

	public List<Component> shownMessages() {
		return Collections.unmodifiableList(shownMessages);
	}

	// drop: an item entity at the player's eyes
	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
		if (stack.m_41619_())
			return null;
		// No pickup delay, throw motion or thrower is set, unlike the game, which gives the
		// dropped item 40 ticks of pickup delay and a toss.
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		if (!m_9236_().m_5776_())
			m_9236_().m_7967_(item);
		return item;
	}

	public double m_20188_() {
		return m_20186_() + m_20192_();
	}

	@Override
	public float m_20192_() {
		// The eye height is fixed at standing height here; the game lowers it when the player
		// crouches, swims or sleeps.
		return 1.62F;
	}

	public void m_6915_() {
		if (f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		this.f_36096_ = this.f_36095_;
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		if (!m_9236_().m_5776_() && f_36096_ != null && !f_36096_.m_6875_(this)) {
			m_6915_();
		}
		cooldowns.m_41518_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
		// Invulnerability blocks every source here, while the game lets sources that bypass it
		// through and scales some damage by difficulty.
		if (abilities.f_35934_)
			return false;
		return super.m_6469_(source, amount);
	}

	// die: without keepInventory the inventory falls to the ground
	@Override
	public void m_6667_(net.minecraft.world.damagesource.DamageSource source) {
		super.m_6667_(source);
		if (!m_9236_().m_5776_() && !m_9236_().m_6106_().m_5470_().m_46207_(net.minecraft.world.level.GameRules.f_46133_)) {
			for (int i = 0; i < inventory.m_6643_(); i++) {
				ItemStack stack = inventory.m_8016_(i);
				if (!stack.m_41619_())
					m_36176_(stack, true);
			}
		}
	}

	// addAdditionalSaveData / readAdditionalSaveData: inventory and experience
	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128365_("Inventory", inventory.m_36026_(new ListTag()));
		tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
		tag.m_128405_("XpLevel", f_36078_);
		tag.m_128405_("XpTotal", f_36079_);
		// XpP is written and read as a double here; the game stores it as a float.
		tag.m_128347_("XpP", f_36080_);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		inventory.m_36035_(tag.m_128437_("Inventory", Tag.TAG_COMPOUND));
		inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
		this.f_36078_ = tag.m_128451_("XpLevel");
		this.f_36079_ = tag.m_128451_("XpTotal");
		this.f_36080_ = (float) tag.m_128459_("XpP");
	}

	// a dead player stays until respawned
	@Override
	protected void m_6153_() {
		++this.f_20919_;
	}

	@Override
	protected int m_8088_() {
		// Every player has level 4 here, where the game returns the player's operator level.
		return 4;
	}
}
