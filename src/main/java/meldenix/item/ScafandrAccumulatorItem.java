/*
 * An item whose use keeps the default result and also runs AccumulatorScafandrScriptProcedure with
 * the player and the resulting stack.
 */
package meldenix.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import meldenix.procedures.AccumulatorScafandrScriptProcedure;

public class ScafandrAccumulatorItem extends Item {
	public ScafandrAccumulatorItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// This runs after super, so the procedure gets the stack from the default use, and the
		// default holder is returned as it is.
		AccumulatorScafandrScriptProcedure.execute(entity, ar.m_19095_());
		return ar;
	}
}
