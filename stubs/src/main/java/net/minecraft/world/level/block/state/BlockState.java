// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.BlockState (not the game): only the members the mod and the stand-in call; each forwards to its block.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		super(owner, values);
	}

	// getBlock
	public Block m_60734_() {
		return f_61112_;
	}

	// is(Block)
	public boolean m_60713_(Block block) {
		return f_61112_ == block;
	}

	// isAir
	public boolean m_60795_() {
		return f_61112_.f_60439_.isAir;
	}

	// canOcclude
	public boolean m_60815_() {
		return f_61112_.f_60439_.canOcclude;
	}

	public boolean canOcclude() {
		return m_60815_();
	}

	// blocksMotion
	public boolean m_280555_() {
		return f_61112_.f_60439_.hasCollision && !m_60795_();
	}

	// canBeReplaced(context)
	public boolean m_60629_(BlockPlaceContext context) {
		return f_61112_.m_6864_(this, context);
	}

	// hasBlockEntity
	public boolean m_155947_() {
		return f_61112_ instanceof EntityBlock;
	}

	// getLightEmission
	public int m_60791_() {
		return f_61112_.f_60439_.lightEmission.applyAsInt(this);
	}

	// isRandomlyTicking
	public boolean m_60823_() {
		return f_61112_.m_6724_(this);
	}

	// getFluidState
	public FluidState m_60819_() {
		return f_61112_.m_5888_(this);
	}

	// getShape
	public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) {
		return f_61112_.m_5940_(this, level, pos, context);
	}

	// canSurvive
	public boolean m_60710_(LevelReader level, BlockPos pos) {
		return f_61112_.m_7898_(this, level, pos);
	}

	// updateShape
	public BlockState m_60728_(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return f_61112_.m_7417_(this, direction, neighborState, level, pos, neighborPos);
	}

	// onPlace
	public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean moving) {
		f_61112_.m_6807_(this, level, pos, oldState, moving);
	}

	// onRemove
	public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean moving) {
		f_61112_.m_6810_(this, level, pos, newState, moving);
	}

	// neighborChanged
	public void m_60690_(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving) {
		f_61112_.m_6861_(this, level, pos, neighborBlock, neighborPos, moving);
	}

	// tick
	public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) {
		f_61112_.m_213897_(this, level, pos, random);
	}

	// randomTick
	public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
		f_61112_.m_213898_(this, level, pos, random);
	}

	// use
	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return f_61112_.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
	}

	// rotate
	public BlockState m_60717_(Rotation rotation) {
		return f_61112_.m_6843_(this, rotation);
	}
}
