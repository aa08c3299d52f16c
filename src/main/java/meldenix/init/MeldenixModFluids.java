/*
 * Registers the source and flowing forms of redstone acid as two separate fluid entries under
 * "meldenix" and, on the client only, gives both the same block render layer during client setup.
 */
package meldenix.init;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import meldenix.fluid.RedstoneAcidFluid;

public class MeldenixModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "meldenix");
	/**
	 * The source takes the same name as the fluid type entry, redstone_acid, while the flowing
	 * form gets its own flowing_ prefixed name.
	 */
	public static final RegistryObject<FlowingFluid> REDSTONE_ACID = REGISTRY.register("redstone_acid",
			() -> new RedstoneAcidFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_REDSTONE_ACID = REGISTRY.register("flowing_redstone_acid",
			() -> new RedstoneAcidFluid.Flowing());

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		/**
		 * Both fluid forms get one layer so source and flowing blocks draw alike; this calls get()
		 * on each entry, so it needs registration to be finished.
		 */
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			ItemBlockRenderTypes.setRenderLayer(REDSTONE_ACID.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_REDSTONE_ACID.get(), RenderType.m_110466_());
		}
	}
}
