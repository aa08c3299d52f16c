/*
 * Implements a container block entity whose slot list has size zero, so every slot-based method
 * works over an empty range. m_6643_ is 0, m_7983_ finds no stack and returns true, and m_7071_
 * gives an empty array for each side. The protected constructor lets a subclass supply its own
 * type and name, and both name methods return that name as a literal component. Item-handler
 * capabilities come from one SidedInvWrapper per Direction, and m_7651_ invalidates them together.
 */
package meldenix.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import meldenix.init.MeldenixModBlockEntities;

// Plain block entity (the bunker marks live in its persistent data); the other block entities without slots are subclasses.
public class BunkerBlockBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * The list has zero slots. The reset in m_142466_ reuses this size through m_6643_, so it
	 * stays zero after loading.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>m_122780_(0, ItemStack.f_41583_);
	/**
	 * There is one wrapper per Direction, indexed by ordinal in getCapability.
	 */
	private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
	/**
	 * The public constructor passes "bunker_block"; m_6820_ and m_5446_ both show this value.
	 */
	private final String name;

	public BunkerBlockBlockEntity(BlockPos position, BlockState state) {
		this(MeldenixModBlockEntities.BUNKER_BLOCK.get(), position, state, "bunker_block");
	}

	protected BunkerBlockBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, String name) {
		super(type, position, state);
		this.name = name;
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// When m_59631_ returns false, the list is replaced by an empty one of the current size
		// before ContainerHelper fills it. Stacks from before the load therefore do not survive.
		if (!this.m_59631_(compound))
			this.stacks = NonNullList.<ItemStack>m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(compound, this.stacks);
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// This is the save-side counterpart: stacks are written only when m_59634_ returns false.
		if (!this.m_59634_(compound))
			ContainerHelper.m_18973_(compound, this.stacks);
	}

	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		// The update tag is the m_187480_ tag of this entity, the same data the update packet is
		// built from.
		return this.m_187480_();
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public boolean m_7983_() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_(name);
	}

	@Override
	public int m_6893_() {
		return 64;
	}

	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// No menu exists for this entity, so m_6555_ gives callers null.
		return null;
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_(name);
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public boolean m_7013_(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int[] m_7071_(Direction side) {
		// With zero slots, IntStream.range(0, 0) yields an empty array for every side.
		return IntStream.range(0, this.m_6643_()).toArray();
	}

	@Override
	public boolean m_7155_(int index, ItemStack itemstack, @Nullable Direction direction) {
		return this.m_7013_(index, itemstack);
	}

	@Override
	public boolean m_7157_(int index, ItemStack itemstack, Direction direction) {
		return true;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// Only a non-null side gets a wrapper, chosen as handlers[ordinal]. A null side, any other
		// capability, and every request once f_58859_ is true all go to the parent.
		if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER)
			return handlers[facing.ordinal()].cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		// The parent runs first, then every side's wrapper is invalidated, so handed-out
		// LazyOptionals stop resolving.
		super.m_7651_();
		for (LazyOptional<? extends IItemHandler> handler : handlers)
			handler.invalidate();
	}

	@Override
	public Packet m_58483_() {
		// Delegates to getUpdatePacket, which builds a ClientboundBlockEntityDataPacket from this
		// entity.
		return this.getUpdatePacket();
	}
}
