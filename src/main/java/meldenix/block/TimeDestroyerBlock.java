/*
 * Block with no entity or state that, on use, calls TimeDestroyerOnProcedure with the world alone
 * and reports SUCCESS.
 */
package meldenix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import meldenix.procedures.TimeDestroyerOnProcedure;

public class TimeDestroyerBlock extends Block {
	public TimeDestroyerBlock() {
		// A sound type and the float pair 5 and 1200 are the only properties set.
		super(BlockBehaviour.Properties.m_284310_()
				.m_60918_(SoundType.f_56743_)
				.m_60913_(5f, 1200f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Neither the position nor the player is passed on, so the procedure's effect can't depend
		// on which block was used or by whom.
		TimeDestroyerOnProcedure.execute(world);
		// SUCCESS is returned on both sides whatever the procedure did.
		return InteractionResult.SUCCESS;
	}
}
