package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

// Passive energy junction: the wires around it push into it and pull from it, 1000 at a time.
public class WireCrossroadBlockEntity extends WireBlockBlockEntity {
	public WireCrossroadBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.WIRE_CROSSROAD.get(), position, state, "wire_crossroad", 1000);
	}
}
