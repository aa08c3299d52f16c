// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.BlockBehaviour (not the game): the block hooks the level calls, with their plain default behaviour, and the Properties builder.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	protected final Properties f_60439_;

	protected BlockBehaviour(Properties properties) {
		this.f_60439_ = properties;
	}

	// onPlace
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	// onRemove: the block entity goes with its block
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
		if (state.m_155947_() && !state.m_60713_(newState.m_60734_()))
			level.m_46747_(pos);
	}

	// neighborChanged
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving) {
	}

	// canSurvive
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	// updateShape
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}

	// tick (scheduled)
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	// randomTick
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		m_213897_(state, level, pos, random);
	}

	// isRandomlyTicking
	public boolean m_6724_(BlockState state) {
		return f_60439_.isRandomlyTicking;
	}

	// use
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	// getMenuProvider
	@Nullable
	public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
		return null;
	}

	// triggerEvent
	public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
		return false;
	}

	// getRenderShape
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	// getShape
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.m_83144_();
	}

	// getCollisionShape
	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return f_60439_.hasCollision ? state.m_60651_(level, pos, context) : Shapes.m_83040_();
	}

	// getVisualShape
	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return m_5939_(state, level, pos, context);
	}

	// propagatesSkylightDown
	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
		// This is decided from the canOcclude flag alone, unlike the game, which checks whether
		// the block's shape is a full cube.
		return !f_60439_.canOcclude && state.m_60819_().m_76178_();
	}

	// getLightBlock
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		// Any occluding block gives 15 here, whereas the game gives the level's maximum light only
		// to a block that renders as solid.
		return f_60439_.canOcclude ? 15 : m_7420_(state, level, pos) ? 0 : 1;
	}

	// rotate
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state;
	}

	// mirror
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state;
	}

	// getFluidState
	public FluidState m_5888_(BlockState state) {
		return Fluids.f_76191_.m_76145_();
	}

	// canBeReplaced
	public boolean m_6864_(BlockState state, BlockPlaceContext context) {
		// Only the replaceable flag counts here, whereas the game also refuses when the held item
		// is this block's own item.
		return f_60439_.replaceable;
	}

	// getDrops: the stand-in has no loot tables, so a block drops what it declares itself
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		return List.of();
	}

	// Forge: getEnchantPowerBonus
	public float getEnchantPowerBonus(BlockState state, LevelReader level, BlockPos pos) {
		// This is always 0, unlike Forge's default, which gives 1 for a bookshelf.
		return 0;
	}

	public interface StatePredicate {
		boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
	}

	public static class Properties {
		ToIntFunction<BlockState> lightEmission = s -> 0;
		boolean hasCollision = true;
		boolean canOcclude = true;
		boolean isRandomlyTicking;
		boolean isAir;
		boolean replaceable;

		// of
		public static Properties m_284310_() {
			return new Properties();
		}

		// mapColor
		public Properties m_284180_(MapColor c) {
			// The colour is dropped, unlike the game, which keeps it as the block's map colour.
			return this;
		}

		// sound
		public Properties m_60918_(SoundType s) {
			return this;
		}

		// strength(destroyTime, explosionResistance)
		public Properties m_60913_(float destroy, float resist) {
			// Both values are dropped, unlike the game, which stores the destroy time and
			// explosion resistance.
			return this;
		}

		// strength(f)
		public Properties m_60978_(float f) {
			return m_60913_(f, f);
		}

		// noOcclusion
		public Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}

		// noCollission
		public Properties m_60910_() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		// randomTicks
		public Properties m_60977_() {
			this.isRandomlyTicking = true;
			return this;
		}

		// requiresCorrectToolForDrops
		public Properties m_60999_() {
			return this;
		}

		// pushReaction
		public Properties m_278166_(PushReaction r) {
			return this;
		}

		// isRedstoneConductor
		public Properties m_60924_(StatePredicate p) {
			return this;
		}

		// instrument
		public Properties m_280658_(NoteBlockInstrument i) {
			return this;
		}

		// lightLevel
		public Properties m_60953_(ToIntFunction<BlockState> f) {
			this.lightEmission = f;
			return this;
		}

		// air (only the stand-in's air block calls it)
		public Properties air() {
			this.isAir = true;
			return this;
		}

		// replaceable
		public Properties m_278788_() {
			this.replaceable = true;
			return this;
		}

		// liquid
		public Properties m_280170_() {
			return this;
		}

		// ignitedByLava
		public Properties m_284268_() {
			return this;
		}

		// noLootTable
		public Properties m_222994_() {
			return this;
		}
	}
}
