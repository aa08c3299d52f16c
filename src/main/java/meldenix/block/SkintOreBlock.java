/*
 * Ore block whose properties add m_60977_; each call of m_213898_ passes the ServerLevel and the
 * block's coordinates to SkintSpreadProcedure, with no follow-up request made here.
 */
package meldenix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.procedures.SkintSpreadProcedure;

public class SkintOreBlock extends Block {
	public SkintOreBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_60918_(SoundType.f_56742_)
				.m_60913_(3f, 3f)
				.m_60977_());
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// super goes first; the random source isn't passed on to the procedure.
		super.m_213898_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The procedure gets the world and integer coordinates only, not the state.
		SkintSpreadProcedure.execute(world, x, y, z);
	}
}
