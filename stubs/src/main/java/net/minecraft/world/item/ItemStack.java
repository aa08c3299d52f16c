// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ItemStack (not the game): only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public final class ItemStack implements ICapabilityProvider {
	public static final ItemStack f_41583_ = new ItemStack(null, 0, null);

	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;
	private ICapabilityProvider capabilities;
	private boolean capabilitiesMade;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item == null ? null : item.m_5456_(), count, null);
	}

	private ItemStack(@Nullable Item item, int count, @Nullable CompoundTag tag) {
		this.item = item;
		this.count = count;
		this.tag = tag;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void setCount(int count) {
		m_41764_(count);
	}

	public void m_41769_(int n) {
		m_41764_(count + n);
	}

	public void m_41774_(int n) {
		m_41769_(-n);
	}

	public ItemStack m_41620_(int n) {
		int k = Math.min(n, m_41613_());
		ItemStack part = m_41777_();
		part.m_41764_(k);
		m_41774_(k);
		return part;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		return new ItemStack(item, count, tag == null ? null : tag.m_6426_());
	}

	public ItemStack copy() {
		return m_41777_();
	}

	// --- tag ---
	@Nullable
	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public void m_41751_(@Nullable CompoundTag tag) {
		this.tag = tag;
	}

	// --- comparisons ---
	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_150930_(b.m_41720_());
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		if (!a.m_150930_(b.m_41720_()))
			return false;
		if (a.m_41619_() && b.m_41619_())
			return true;
		// An empty tag counts as no tag here, but Minecraft compares the tags with Objects.equals,
		// so there an empty tag and none differ.
		CompoundTag ta = a.tag != null && !a.tag.m_128456_() ? a.tag : null;
		CompoundTag tb = b.tag != null && !b.tag.m_128456_() ? b.tag : null;
		return ta == null ? tb == null : ta.equals(tb);
	}

	// --- item properties ---
	public int m_41741_() {
		return m_41720_().getMaxStackSize(this);
	}

	public boolean m_41753_() {
		return m_41741_() > 1 && (!m_41763_() || !m_41768_());
	}

	public int m_41776_() {
		return m_41720_().getMaxDamage(this);
	}

	public boolean m_41763_() {
		return !m_41619_() && m_41776_() > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public boolean m_41768_() {
		return m_41763_() && m_41773_() > 0;
	}

	public boolean m_41793_() {
		return tag != null && tag.m_128425_("Enchantments", Tag.TAG_LIST) && !tag.m_128437_("Enchantments", Tag.TAG_COMPOUND).isEmpty();
	}

	public Component m_41611_() {
		if (tag != null && tag.m_128425_("display", Tag.TAG_COMPOUND)) {
			CompoundTag display = tag.m_128469_("display");
			// The Name string is shown as plain text here, whereas Minecraft parses it as a JSON
			// text component.
			if (display.m_128425_("Name", Tag.TAG_STRING))
				return Component.m_237113_(display.m_128461_("Name"));
		}
		return m_41720_().m_7626_(this);
	}

	public int m_41779_() {
		return m_41720_().m_8105_(this);
	}

	// --- use ---
	public InteractionResult m_41661_(UseOnContext context) {
		// The item is called directly here, skipping Minecraft's adventure-mode placement check
		// and its item-used statistic.
		return m_41720_().m_6225_(context);
	}

	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	public ItemStack m_41671_(Level level, LivingEntity entity) {
		return m_41720_().m_5922_(this, level, entity);
	}

	// --- tooltip ---
	public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
		// Unlike Minecraft, the name here takes no rarity colour, and no enchantments, non-armour
		// modifiers or NBT tag count are listed.
		List<Component> list = new ArrayList<>();
		MutableComponent name = Component.m_237119_().m_7220_(m_41611_());
		list.add(name);
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), list, flag);
		if (m_41720_() instanceof ArmorItem armor) {
			EquipmentSlot slot = armor.m_40402_();
			list.add(Component.m_237119_());
			list.add(Component.m_237115_("item.modifiers." + slot.m_20751_()));
			if (armor.m_40404_() != 0)
				list.add(Component.m_237110_("attribute.modifier.plus.0", formatAmount(armor.m_40404_()), Component.m_237115_("attribute.name.generic.armor")));
			if (armor.m_40405_() != 0)
				list.add(Component.m_237110_("attribute.modifier.plus.0", formatAmount(armor.m_40405_()), Component.m_237115_("attribute.name.generic.armor_toughness")));
			float kb = armor.m_40401_().m_6649_();
			if (kb != 0)
				list.add(Component.m_237110_("attribute.modifier.plus.0", formatAmount(kb * 10), Component.m_237115_("attribute.name.generic.knockback_resistance")));
		}
		if (flag.m_7050_()) {
			if (m_41768_())
				list.add(Component.m_237110_("item.durability", m_41776_() - m_41773_(), m_41776_()));
			ResourceLocation key = ForgeRegistries.ITEMS.getKey(m_41720_());
			if (key != null)
				list.add(Component.m_237113_(key.toString()));
		}
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, list, flag));
		return list;
	}

	private static String formatAmount(double v) {
		return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
	}

	// --- NBT ---
	public CompoundTag m_41739_(CompoundTag out) {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(m_41720_());
		out.m_128359_("id", key == null ? "minecraft:air" : key.toString());
		out.m_128344_("Count", (byte) count);
		if (tag != null)
			out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	public static ItemStack m_41712_(CompoundTag in) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
		if (item == null)
			return f_41583_;
		return new ItemStack(item, in.m_128445_("Count"), in.m_128425_("tag", Tag.TAG_COMPOUND) ? in.m_128469_("tag").m_6426_() : null);
	}

	// --- capabilities (Forge): the item's initCapabilities, made once per stack ---
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// Capabilities are made on first ask, with no saved data, in this stub. Forge makes them
		// when the stack is built and reloads them from saved capability data.
		if (!capabilitiesMade) {
			capabilitiesMade = true;
			if (!m_41619_())
				capabilities = item.initCapabilities(this, null);
		}
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
