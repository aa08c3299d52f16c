package meldenix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.block.entity.BunkerWireBlockBlockEntity;

// Bunker twin of WireBlockBlock (its bunker_ id makes it a shell block): only its block entity differs.
public class BunkerWireBlockBlock extends WireBlockBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BunkerWireBlockBlockEntity(pos, state);
	}
}
