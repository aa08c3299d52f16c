/*
 * Closed bunker door centre: a facing block with a block entity. On the server level it runs
 * BunkerDoorDestroyScriptProcedure with its state, in a loop re-armed through world.m_186460_ with
 * 10. A use handled on the server swaps the whole door to its open form through swapDoor. Matching
 * parts around the centre become BUNKER_DOOR_OPEN_PART and the centre becomes BUNKER_DOOR_OPEN,
 * each keeping its block entity data through setKeepingData. When the centre is replaced by any
 * block other than BUNKER_DOOR_OPEN, BunkerDoorDestroyProcedure runs with the old state, so the
 * swap made by m_6227_ does not trigger it.
 */
package meldenix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import meldenix.block.entity.BunkerDoorBlockEntity;
import meldenix.init.MeldenixModBlocks;
import meldenix.procedures.BunkerDoorDestroyProcedure;
import meldenix.procedures.BunkerDoorDestroyScriptProcedure;

// a click (also forwarded by the parts) opens the door
public class BunkerDoorBlock extends Block implements EntityBlock {
	public BunkerDoorBlock() {
		// Same property chain as the terminal centre: m_60955_, plus an m_60924_ predicate that is
		// false for every position.
		super(BlockBehaviour.Properties.m_284310_()
				.m_60918_(SoundType.f_56743_)
				.m_60913_(5f, 1200f)
				.m_60955_()
				.m_60924_((bs, br, bp) -> false));
		// Faces NORTH until m_5573_ sets FACING. swapDoor later copies this FACING onto the open
		// centre and its parts.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// The door's look comes from its block entity's renderer, not from a block model.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// swapDoor reads FACING from the state it gets, so the property must be registered here.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the loop that m_213897_ re-arms after every run.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// This procedure is the looped one, and it gets the current state. The removal procedure,
		// BunkerDoorDestroyProcedure, runs from m_6810_ instead.
		BunkerDoorDestroyScriptProcedure.execute(world, x, y, z, blockstate);
		world.m_186460_(pos, this, 10);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// swapDoor runs only when world.m_5776_() is false, and SUCCESS is returned either way.
		// With these arguments, only positions holding BUNKER_DOOR_PART become
		// BUNKER_DOOR_OPEN_PART, and the centre becomes BUNKER_DOOR_OPEN.
		if (!world.m_5776_())
			swapDoor(world, pos, blockstate, MeldenixModBlocks.BUNKER_DOOR_PART.get(), MeldenixModBlocks.BUNKER_DOOR_OPEN_PART.get(), MeldenixModBlocks.BUNKER_DOOR_OPEN.get());
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// Null when there is no block entity, or when it is not a MenuProvider.
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BunkerDoorBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// False when there is no block entity; the super result is ignored.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Swapping to the open variant counts as a different block, so during swapDoor this branch
		// runs too, after setKeepingData has saved the tag.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof BunkerDoorBlockEntity be)
				Containers.m_19002_(world, pos, be);
			// BUNKER_DOOR_OPEN is excluded so that opening the door is not treated as destruction.
			// Any other replacing block runs the procedure with the old state.
			if (newState.m_60734_() != MeldenixModBlocks.BUNKER_DOOR_OPEN.get())
				BunkerDoorDestroyProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), state);
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	// Replaces the centre at pos and its parts (the 3x3 around it, across x for N/S, across z for W/E) by the other door variant, keeping the facing.
	static void swapDoor(Level world, BlockPos pos, BlockState blockstate, Block fromPart, Block toPart, Block toCentre) {
		Direction facing = blockstate.m_61143_(FACING);
		// side runs across the door face and dy runs up and down. Together they cover the 3x3
		// square minus the centre, which is skipped here and set last.
		for (int side = -1; side <= 1; side++) {
			for (int dy = -1; dy <= 1; dy++) {
				if (side == 0 && dy == 0)
					continue;
				// Example: facing NORTH (axis Z) with the centre at 10, 64, 5 visits x 9 to 11 and
				// y 63 to 65, all at z 5. Facing EAST (axis X) keeps x at 10 and spreads z over 4
				// to 6.
				BlockPos partPos = facing.m_122434_() == Direction.Axis.Z
						? BlockPos.m_274561_(pos.m_123341_() + side, pos.m_123342_() + dy, pos.m_123343_())
						: BlockPos.m_274561_(pos.m_123341_(), pos.m_123342_() + dy, pos.m_123343_() + side);
				// Only positions that hold fromPart are swapped, and each takes the centre's
				// facing. Anything else in the ring, such as a broken part, is left as it is.
				if (world.m_8055_(partPos).m_60734_() == fromPart)
					setKeepingData(world, partPos, toPart.m_49966_().m_61124_(FACING, facing));
			}
		}
		// The centre is set without a check and last of all, so its m_6810_ sees toCentre as
		// newState.
		setKeepingData(world, pos, toCentre.m_49966_().m_61124_(FACING, facing));
	}

	// the new block entity loads the old one's data, so the controller's Energy / Water / Air marks stay on the door
	static void setKeepingData(Level world, BlockPos pos, BlockState state) {
		// The tag is read before m_7731_ replaces the block, because the replacement gives the
		// position a new block entity. pos must hold a block entity both before and after, since
		// neither lookup is checked for null.
		CompoundTag data = world.m_7702_(pos).m_187480_();
		world.m_7731_(pos, state, 3);
		world.m_7702_(pos).m_142466_(data);
	}

	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
}
