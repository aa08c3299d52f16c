/*
 * Horizontal-facing block that leaves its rules to two procedures.
 * BunkerDoorPlacingScriptProcedure answers the boolean position check.
 * BunkerDoorBlockPlacingProcedure runs after the block is added to the world.
 */
package meldenix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import meldenix.procedures.BunkerDoorBlockPlacingProcedure;
import meldenix.procedures.BunkerDoorPlacingScriptProcedure;

// Bunker door placer (the item's block): needs a free 3x3 area; on place the procedure builds the door parts and the centre at y+1.
public class BunkerDoorBlockBlock extends Block {
	public BunkerDoorBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_60918_(SoundType.f_56743_)
				.m_60913_(5f, 1200f));
		// The default state faces NORTH. The placement override replaces this with a direction
		// taken from the context.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// FACING has to be added here. Otherwise every state set call on it, in the constructor
		// and in placement, fails because the state has no such property.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// The stored facing is passed through the given Rotation, so rotated copies keep the door
		// turned along with everything around them.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is turned into a rotation derived from the current facing, which is then
		// applied to the state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Only a LevelAccessor gets the procedure's verdict, at the block's integer coordinates.
		// Any other reader falls back to the superclass rule.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return BunkerDoorPlacingScriptProcedure.execute(world, x, y, z, blockstate);
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// On each neighbour update, if state.m_60710_ fails for the world and current position,
		// the block becomes the default state of Blocks.f_50016_. Otherwise the superclass result
		// stands.
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// The superclass runs first. The procedure then gets the full Level and integer
		// coordinates, and nothing here filters by side or by the moving flag.
		super.m_6807_(blockstate, world, pos, oldState, moving);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		BunkerDoorBlockPlacingProcedure.execute(world, x, y, z);
	}

	/**
	 * This is taken from HorizontalDirectionalBlock rather than declared here, so it is the very
	 * same property object that class uses.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
}
