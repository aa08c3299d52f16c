// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.BucketItem (not the game): a filled bucket used on a block face places its fluid's source block there (no spreading).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

import java.util.function.Supplier;

public class BucketItem extends Item {
	private final Supplier<? extends Fluid> fluidSupplier;

	// Forge
	public BucketItem(Supplier<? extends Fluid> supplier, Item.Properties properties) {
		super(properties);
		this.fluidSupplier = supplier;
	}

	// Forge
	public Fluid getFluid() {
		return fluidSupplier.get();
	}

	// useOn: the source block of its fluid goes on the face used, unless a solid block takes that place; outside creative the bucket is left empty
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (!(getFluid() instanceof FlowingFluid fluid))
			return InteractionResult.PASS;
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		if (level.m_8055_(pos).m_280555_())
			return InteractionResult.FAIL;
		level.m_7731_(pos, fluid.m_76145_().m_76188_(), 11);
		Player player = context.m_43723_();
		if (player != null && !player.m_150110_().f_35937_)
			player.m_21008_(context.m_43724_(), new ItemStack(Items.f_42446_));
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
