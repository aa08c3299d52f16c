/*
 * Gray charge station block: it keeps ChargeStationBlock's behaviour and only supplies a
 * ChargeStationGrayBlockEntity for each placed block.
 */
package meldenix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.block.entity.ChargeStationGrayBlockEntity;

public class ChargeStationGrayBlock extends ChargeStationBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ChargeStationGrayBlockEntity(pos, state);
	}
}
