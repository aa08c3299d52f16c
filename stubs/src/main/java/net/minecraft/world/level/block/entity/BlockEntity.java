// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.entity.BlockEntity (not the game): data kept at a block's position, saved to and loaded from NBT, with Forge's persistent data under "ForgeData".
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity implements ICapabilityProvider {
	private final BlockEntityType<?> type;
	@Nullable
	protected Level f_58857_;
	protected final BlockPos f_58858_;
	protected boolean f_58859_;
	private BlockState blockState;
	private CompoundTag customData;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos.m_7949_();
		this.blockState = state;
	}

	// getType
	public BlockEntityType<?> m_58903_() {
		return type;
	}

	// getLevel
	@Nullable
	public Level m_58904_() {
		return f_58857_;
	}

	// setLevel
	public void m_142339_(Level level) {
		this.f_58857_ = level;
	}

	// getBlockPos
	public BlockPos m_58899_() {
		return f_58858_;
	}

	// getBlockState
	public BlockState m_58900_() {
		return blockState;
	}

	// setBlockState
	public void m_155250_(BlockState state) {
		this.blockState = state;
	}

	// load
	public void m_142466_(CompoundTag tag) {
		if (tag.m_128441_("ForgeData"))
			this.customData = tag.m_128469_("ForgeData");
	}

	// saveAdditional
	protected void m_183515_(CompoundTag tag) {
		if (customData != null)
			tag.m_128365_("ForgeData", customData.m_6426_());
	}

	// saveWithoutMetadata
	public CompoundTag m_187480_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	// Forge: getPersistentData
	public CompoundTag getPersistentData() {
		if (customData == null)
			customData = new CompoundTag();
		return customData;
	}

	// setChanged: the stand-in saves nothing to disk, so nothing to mark
	public void m_6596_() {
	}

	// isRemoved
	public boolean m_58901_() {
		return f_58859_;
	}

	// setRemoved
	public void m_7651_() {
		this.f_58859_ = true;
	}

	// clearRemoved
	public void m_6339_() {
		this.f_58859_ = false;
	}

	// triggerEvent
	public boolean m_7531_(int id, int param) {
		return false;
	}

	// Forge: onLoad (when added to a level)
	public void onLoad() {
	}

	// getUpdateTag
	public CompoundTag m_5995_() {
		return new CompoundTag();
	}

	// getUpdatePacket
	@Nullable
	public Packet<?> m_58483_() {
		return null;
	}

	// Forge: getCapability
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return LazyOptional.empty();
	}
}
