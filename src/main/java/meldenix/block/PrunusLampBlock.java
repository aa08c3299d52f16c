/*
 * Block with only properties: a sound type, the float pair 0.3 and 0.3, and an m_60953_ function
 * that gives 15 for every state.
 */
package meldenix.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PrunusLampBlock extends Block {
	public PrunusLampBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_60918_(SoundType.f_56744_)
				.m_60913_(0.3f, 0.3f)
				.m_60953_(state -> 15));
	}
}
