// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.item.ItemEntity (not the game): a dropped stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int age;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		m_32045_(stack);
	}

	public ItemStack m_32055_() {
		return item;
	}

	public void m_32045_(ItemStack stack) {
		this.item = stack;
	}

	public void m_32010_(int ticks) {
		this.pickupDelay = ticks;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		if (!item.m_41619_())
			tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		m_32045_(ItemStack.m_41712_(tag.m_128469_("Item")));
	}

	@Override
	public void m_8119_() {
		if (pickupDelay > 0 && pickupDelay != 32767)
			--pickupDelay;
		if (item.m_41619_()) {
			m_146870_();
			return;
		}
		super.m_8119_();
		// The despawn age is fixed at 6000 here; Forge uses the entity's lifespan and posts an
		// expire event, and the game also moves and merges items.
		if (++age >= 6000 && !m_9236_().m_5776_())
			m_146870_();
	}
}
