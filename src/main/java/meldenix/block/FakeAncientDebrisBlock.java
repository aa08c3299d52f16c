/*
 * Defines a full block with fixed material properties. It appends one translated description line
 * to its item tooltip and returns 15 from m_7753_ for every state.
 */
package meldenix.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class FakeAncientDebrisBlock extends Block {
    public FakeAncientDebrisBlock() {
        // Strength is 3.0 and 30.0, and PUSH_ONLY lets pistons push the block but not pull it.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283748_)
                .m_60918_(SoundType.f_56726_)
                .m_60913_(3.0f, 30.0f)
                .m_278166_(PushReaction.PUSH_ONLY)
                .m_280658_(NoteBlockInstrument.IRON_XYLOPHONE));
    }

    @Override
    public void m_5871_(ItemStack itemstack, BlockGetter level, List<Component> list, TooltipFlag flag) {
        // The parent's tooltip lines are added first, so the description key ends up after them.
        super.m_5871_(itemstack, level, list, flag);
        list.add(Component.m_237115_("block.meldenix.fake_ancient_debris.description_0"));
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Fixed at 15 regardless of state or position, while the cluster blocks in this package
        // return 0.
        return 15;
    }
}
