/*
 * Registers the argument-free prunus command on each RegisterCommandsEvent. Running it reads the
 * source's level, position and entity and passes them to PrunusPlayerProcedure.execute.
 */
package meldenix.command;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import meldenix.procedures.PrunusPlayerProcedure;

@Mod.EventBusSubscriber
public class PrunusCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("prunus").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// m_81373_ can give null. That null is replaced by FakePlayerFactory's player only
			// when the level is a ServerLevel, so on any other level the procedure can still
			// receive a null entity.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			PrunusPlayerProcedure.execute(world, x, y, z, entity);
			// Every run returns 0, whatever the procedure did.
			return 0;
		}));
	}
}
