package meldenix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.block.entity.BunkerWaterPipeBlockEntity;

// Bunker twin of WaterPipeBlock (its bunker_ id makes it a shell block): only its block entity differs.
public class BunkerWaterPipeBlock extends WaterPipeBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BunkerWaterPipeBlockEntity(pos, state);
	}
}
