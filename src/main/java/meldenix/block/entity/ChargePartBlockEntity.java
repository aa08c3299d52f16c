/*
 * Charge part entity: it has the CHARGE_PART type and charge_part name, with no behaviour beyond
 * the bunker superclass.
 */
package meldenix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import meldenix.init.MeldenixModBlockEntities;

public class ChargePartBlockEntity extends BunkerBlockBlockEntity {
	public ChargePartBlockEntity(BlockPos position, BlockState state) {
		super(MeldenixModBlockEntities.CHARGE_PART.get(), position, state, "charge_part");
	}
}
