/*
 * Bunker glass entity: it has the BUNKER_GLASS type and bunker_glass name, with no behaviour
 * beyond its superclass.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class BunkerGlassBlockEntity extends BunkerBlockBlockEntity {
	public BunkerGlassBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.BUNKER_GLASS.get(), position, state, "bunker_glass");
	}
}
