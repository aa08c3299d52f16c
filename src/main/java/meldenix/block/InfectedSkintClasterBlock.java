/*
 * Defines a glowing, non-colliding cluster block that attaches to a floor, wall or ceiling and
 * turns to any horizontal direction. Placement through m_5573_ stores FACE and FACING, and m_5940_
 * later reads them to pick an outline box. m_7926_ must declare both properties, or neither step
 * can set them. Rotating or mirroring updates FACING alone.
 */
package meldenix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class InfectedSkintClasterBlock extends Block {
    public InfectedSkintClasterBlock() {
        // Strength is 1.0 and 10.0. The m_60953_ function gives a constant 7 for every state,
        // pistons destroy the block, and the m_60924_ predicate is always false.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283889_)
                .m_60918_(SoundType.f_154658_)
                .m_60913_(1.0f, 10.0f)
                .m_60953_(state -> 7)
                .m_60955_()
                .m_278166_(PushReaction.DESTROY)
                .m_60924_((blockState, blockGetter, blockPos) -> false));
        // NORTH and WALL form the default state, so the fallback outline is the NORTH wall box, z
        // 8 to 16.
        m_49959_(f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(FACE, AttachFace.WALL));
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
        // The same Shapes.m_83040_ shape is used for all states, unlike the outline from m_5940_.
        return Shapes.m_83040_();
    }

    @SuppressWarnings("incomplete-switch")
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Boxes use a 0 to 16 grid. FLOOR gives y 0 to 8 and CEILING gives y 8 to 16, both at x
        // and z 5 to 11 whatever FACING is. WALL puts an 8-deep box against the side opposite
        // FACING. For example, WEST gives x 8 to 16, which touches the neighbour on the east that
        // the block was placed against.
        return switch (state.m_61143_(FACING)) {
            // Only SOUTH reaches this branch among horizontal values. Its WALL box runs z 0 to 8.
            default ->
                switch (state.m_61143_(FACE)) {
                    case FLOOR -> m_49796_(5, 0, 5, 11, 8, 11);
                    case WALL -> m_49796_(5, 5, 0, 11, 11, 8);
                    case CEILING -> m_49796_(5, 8, 5, 11, 16, 11);
                };
            case EAST ->
                switch (state.m_61143_(FACE)) {
                    case FLOOR -> m_49796_(5, 0, 5, 11, 8, 11);
                    case WALL -> m_49796_(0, 5, 5, 8, 11, 11);
                    case CEILING -> m_49796_(5, 8, 5, 11, 16, 11);
                };
            case NORTH ->
                switch (state.m_61143_(FACE)) {
                    case FLOOR -> m_49796_(5, 0, 5, 11, 8, 11);
                    case WALL -> m_49796_(5, 5, 8, 11, 11, 16);
                    case CEILING -> m_49796_(5, 8, 5, 11, 16, 11);
                };
            case WEST ->
                switch (state.m_61143_(FACE)) {
                    case FLOOR -> m_49796_(5, 0, 5, 11, 8, 11);
                    case WALL -> m_49796_(8, 5, 5, 16, 11, 11);
                    case CEILING -> m_49796_(5, 8, 5, 11, 16, 11);
                };
        };
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Without these properties, the m_61124_ calls in the constructor and in m_5573_ would
        // fail, because the state would have no such property.
        builder.m_61104_(FACING, FACE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // A clicked face on the Y axis gives FLOOR, or CEILING when its opposite is UP (a block's
        // underside), and FACING then comes from context.m_8125_(). A side face gives WALL with
        // FACING equal to that face, for example the west side of a block gives WEST and the x 8
        // to 16 box.
        if (context.m_43719_().m_122434_() == Direction.Axis.Y)
            return super.m_5573_(context).m_61124_(FACE,
                    context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR)
                    .m_61124_(FACING, context.m_8125_());
        else
            return super.m_5573_(context).m_61124_(FACE, AttachFace.WALL).m_61124_(FACING, context.m_43719_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // FACE is left as it is, so only wall-mounted outlines change position when rotated.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror is expressed as a rotation for the current FACING and passed through the
        // state back to m_6843_.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public float getEnchantPowerBonus(BlockState state, LevelReader world, BlockPos pos) {
        // Returns 0.5 for every state and position.
        return 0.5f;
    }

    /**
     * Both fields reuse the library properties, so FACING is limited to the four horizontal
     * directions.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;
}
