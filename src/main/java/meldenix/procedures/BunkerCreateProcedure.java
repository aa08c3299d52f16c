/*
 * On each player login, checks a per-player flag and, while it is set, clears it and either builds
 * the world's first bunker or sends the player to the one already recorded. The login handler
 * forwards to a private method with the shared logic, and a public overload lets other code run
 * the same logic without an event. World-wide state lives in MeldenixModVariables.MapVariables:
 * BunkerP records whether a bunker exists, zZ holds the Z shift found for it, and BunkerX/Y/Z hold
 * its spawn point. The first player gets the structure placed near their login position; later
 * players are teleported there and given two item stacks.
 */
package meldenix.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

import meldenix.init.MeldenixModItems;
import meldenix.network.MeldenixModVariables;

/**
 * Registered on the Forge event bus so the static handler below receives player login events.
 */
@Mod.EventBusSubscriber
public class BunkerCreateProcedure {
	/**
	 * Runs the procedure with the player's own level and current position, so a first bunker is
	 * laid out relative to where the player logged in.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes a null event, which the shared logic
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Does nothing for a null entity. Every map variable is fetched through
	 * MapVariables.get(world) at each use, and every write to one is followed by syncData.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Proceeds only when the player's Bunker flag is set; if the entity has no such
		// capability, a freshly constructed PlayerVariables supplies the value instead.
		if ((entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseGet(MeldenixModVariables.PlayerVariables::new)).Bunker) {
			{
				// The flag is cleared and synced before any generation, so later logins skip this
				// procedure unless other code sets the flag again.
				boolean _setval = false;
				entity.getCapability(MeldenixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Bunker = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// BunkerP below 1 means no bunker is recorded for this world; this branch sets it to 1
			// at the end, so only the first qualifying player builds one and everyone after takes
			// the else branch. While it stays below 1 the X offset 50 * BunkerP is small, e.g. 0
			// when BunkerP is 0.
			if (1 > (MeldenixModVariables.MapVariables.get(world).BunkerP)) {
				// Chat message (not action bar, since the overlay argument is false), sent only on
				// the server side before the search and placement.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a72\u0413\u0435\u043d\u0435\u0440\u0430\u0446\u0438\u044f \u0431\u0443\u043d\u043a\u0435\u0440\u0430, \u043f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435..."), false);
				// Shift the bunker site along Z until the surrounding blocks fit its layout, at most 1000 blocks
				while (MeldenixModVariables.MapVariables.get(world).zZ < 1000 && (!world.getBlockState(BlockPos.containing(x + (50 * (MeldenixModVariables.MapVariables.get(world).BunkerP)), y + 2, z - 20 - MeldenixModVariables.MapVariables.get(world).zZ)).canOcclude()
						|| !world.getBlockState(BlockPos.containing(x + (50 * (MeldenixModVariables.MapVariables.get(world).BunkerP)), y + 2, z - 38 - MeldenixModVariables.MapVariables.get(world).zZ)).canOcclude()
						|| !world.getBlockState(BlockPos.containing(x + (50 * (MeldenixModVariables.MapVariables.get(world).BunkerP)), y, z - 11 - MeldenixModVariables.MapVariables.get(world).zZ)).canOcclude()
						|| world.getBlockState(BlockPos.containing(x + (50 * (MeldenixModVariables.MapVariables.get(world).BunkerP)), y, z + 3 - MeldenixModVariables.MapVariables.get(world).zZ)).canOcclude()
						|| !world.getBlockState(BlockPos.containing(x + (50 * (MeldenixModVariables.MapVariables.get(world).BunkerP)), y - 8, z + 3 - MeldenixModVariables.MapVariables.get(world).zZ)).canOcclude())) {
					{
						// Each failed probe moves the candidate one block toward negative Z and
						// stores it, so zZ persists in world data and the search starts from its
						// stored value. Example: login at z = 100 with zZ = 0 needs occluding
						// blocks at z = 80 and 62 two above y, at 89 on y and at 103 eight below
						// y, plus a non-occluding block at 103 on y; if any check fails, zZ
						// becomes 1 and the probes shift to 79, 61, 88 and 102.
						double _setval = 1 + (MeldenixModVariables.MapVariables.get(world).zZ);
						MeldenixModVariables.MapVariables.get(world).zZ = _setval;
						MeldenixModVariables.MapVariables.get(world).syncData(world);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					// Loads the meldenix:start_bunker template from the server's structure
					// manager; when this returns null, placement is skipped but the later steps
					// still run.
					StructureTemplate template = _serverLevel.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("meldenix", "start_bunker"));
					if (template != null) {
						// Placed unrotated and unmirrored with its origin 16 blocks toward
						// negative X, 11 below y and at the Z of the second probe. Flag 3 updates
						// neighbours and sends the changes to clients. With x = 10, y = 64, z =
						// 100, zZ = 5 and BunkerP = 0 the origin is (-6, 53, 57).
						template.placeInWorld(_serverLevel, BlockPos.containing(x - 16 + (50 * (MeldenixModVariables.MapVariables.get(world).BunkerP)), y - 11, z - 38 - MeldenixModVariables.MapVariables.get(world).zZ),
								BlockPos.containing(x - 16 + (50 * (MeldenixModVariables.MapVariables.get(world).BunkerP)), y - 11, z - 38 - MeldenixModVariables.MapVariables.get(world).zZ),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _serverLevel.random, 3);
					}
				}
				if (world instanceof ServerLevel _level) {
					// Runs at permission level 4 with suppressed output from a source with no
					// entity, located at the bunker spawn point (16 above the structure origin on
					// X, 5 on Y, 11 on Z), so @p picks the player nearest that point.
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
							new Vec3(x + (50 * (MeldenixModVariables.MapVariables.get(world).BunkerP)), y - 6, z - 27 - MeldenixModVariables.MapVariables.get(world).zZ), Vec2.ZERO, _level, 4, "",
							Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							("spawnpoint @p ~ ~ ~"));
				}
				{
					// BunkerX/Y/Z store the same point used for the spawn and teleport; in the
					// example above they become 10, 58 and 68. The else branch reads them back for
					// every later player.
					double _setval = x + (50 * (MeldenixModVariables.MapVariables.get(world).BunkerP));
					MeldenixModVariables.MapVariables.get(world).BunkerX = _setval;
					MeldenixModVariables.MapVariables.get(world).syncData(world);
				}
				{
					double _setval = y - 6;
					MeldenixModVariables.MapVariables.get(world).BunkerY = _setval;
					MeldenixModVariables.MapVariables.get(world).syncData(world);
				}
				{
					double _setval = z - 27 - MeldenixModVariables.MapVariables.get(world).zZ;
					MeldenixModVariables.MapVariables.get(world).BunkerZ = _setval;
					MeldenixModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// teleportTo moves the entity on the server; for a server player the
					// connection teleport also sends the new position to the client, keeping the
					// current rotation.
					Entity _ent = entity;
					_ent.teleportTo(x + (50 * (MeldenixModVariables.MapVariables.get(world).BunkerP)), y - 6, z - 27 - MeldenixModVariables.MapVariables.get(world).zZ);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(x + (50 * (MeldenixModVariables.MapVariables.get(world).BunkerP)), y - 6, z - 27 - MeldenixModVariables.MapVariables.get(world).zZ, _ent.getYRot(), _ent.getXRot());
				}
				// Runs after placement and teleport, killing every item entity the selector
				// matches, including any dropped while the structure replaced blocks.
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
							new Vec3(x + (50 * (MeldenixModVariables.MapVariables.get(world).BunkerP)), y - 6, z - 27 - MeldenixModVariables.MapVariables.get(world).zZ), Vec2.ZERO, _level, 4, "",
							Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							("kill @e[type=minecraft:item]"));
				}
				{
					// Marks the bunker as built; from now on the check above fails and logins with
					// the flag set go to the existing bunker.
					double _setval = 1;
					MeldenixModVariables.MapVariables.get(world).BunkerP = _setval;
					MeldenixModVariables.MapVariables.get(world).syncData(world);
				}
				// This and the next three statements send four server-side chat messages to this
				// player.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a72\u0411\u0443\u043d\u043a\u0435\u0440 \u0443\u0441\u043f\u0435\u0448\u043d\u043e \u0441\u043e\u0437\u0434\u0430\u043d!"), false);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a76\u041d\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u044e, \u0447\u0442\u043e \u0434\u043b\u044f \u043f\u043e\u043f\u0430\u0434\u0430\u043d\u0438\u044f \u0432 \"\u041f\u0440\u0443\u043d\u0441\" \u043d\u0443\u0436\u043d\u043e \u043f\u0440\u043e\u043f\u0438\u0441\u044b\u0432\u0430\u0442\u044c \u043a\u043e\u043c\u0430\u043d\u0434\u044b /prunus \u0438 /malus"), false);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a71\u0418 \u0433\u043b\u0430\u0432\u043d\u043e\u0435 - \u041d\u0415 \u041b\u041e\u041c\u0410\u0419\u0422\u0415 \u0431\u0443\u043d\u043a\u0435\u0440(\u043e\u0431\u0448\u0438\u0432\u043a\u0443, \u0434\u0432\u0435\u0440\u0438, \u043a\u043e\u043d\u0442\u0440\u043e\u043b\u043b\u0435\u0440\u044b, \u0430 \u0434\u0435\u043a\u043e\u0440 \u043c\u043e\u0436\u0435\u0442\u0435 \u0438\u0437\u043c\u0435\u043d\u044f\u0442\u044c \u043a\u0430\u043a \u0443\u0433\u043e\u0434\u043d\u043e)!"), false);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a75\u041d\u0430 \u044d\u0442\u043e\u043c \u0432\u0441\u0451, \u0441\u043f\u0430\u0441\u0438\u0431\u043e \u0437\u0430 \u0441\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435 \u043c\u043e\u0434\u0430 \u0438 \u043f\u0440\u0438\u044f\u0442\u043d\u043e\u0439 \u0438\u0433\u0440\u044b!"), false);
				{
					// Damage is set to 1 only here, once, when the first bunker is created; this
					// file never reads it.
					double _setval = 1;
					MeldenixModVariables.MapVariables.get(world).Damage = _setval;
					MeldenixModVariables.MapVariables.get(world).syncData(world);
				}
			} else {
				// Sets the entity as the command source's entity so @s targets exactly this
				// player, and sets the position to the stored bunker point so ~ ~ ~ resolves to
				// it.
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
							new Vec3(MeldenixModVariables.MapVariables.get(world).BunkerX, MeldenixModVariables.MapVariables.get(world).BunkerY, MeldenixModVariables.MapVariables.get(world).BunkerZ), Vec2.ZERO, _level, 4, "",
							Component.literal(""), _level.getServer(), entity).withSuppressedOutput(),
							("spawnpoint @s ~ ~ ~"));
				}
				{
					// Same two-step teleport as the first branch, now to the stored point rather
					// than a newly computed one.
					Entity _ent = entity;
					_ent.teleportTo(MeldenixModVariables.MapVariables.get(world).BunkerX, MeldenixModVariables.MapVariables.get(world).BunkerY, MeldenixModVariables.MapVariables.get(world).BunkerZ);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(MeldenixModVariables.MapVariables.get(world).BunkerX, MeldenixModVariables.MapVariables.get(world).BunkerY, MeldenixModVariables.MapVariables.get(world).BunkerZ, _ent.getYRot(),
								_ent.getXRot());
				}
				// Gives two TIME_FILTER items; giveItemToPlayer inserts the stack into the
				// inventory and drops whatever does not fit at the player, who is now at the
				// bunker.
				if (entity instanceof Player _entity) {
					ItemStack _setstack = new ItemStack(MeldenixModItems.TIME_FILTER.get()).copy();
					_setstack.setCount(2);
					ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
				}
				// One ACCUMULATOR_SCAFANDR item, handed over the same way.
				if (entity instanceof Player _entity) {
					ItemStack _setstack = new ItemStack(MeldenixModItems.ACCUMULATOR_SCAFANDR.get()).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
				}
				// Four chat messages close this branch; the last two use the same text as the
				// third and fourth messages of the first-player branch.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a72\u0412\u044b \u0431\u044b\u043b\u0438 \u043f\u0435\u0440\u0435\u043c\u0435\u0449\u0435\u043d\u044b \u0432 \"\u0433\u043b\u0430\u0432\u043d\u044b\u0439\" \u0431\u0443\u043d\u043a\u0435\u0440, \u00a74\u041d\u0415 \u041b\u041e\u041c\u0410\u0419\u0422\u0415 \u0415\u0413\u041e!"), false);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a71\u0422\u0430\u043a\u0436\u0435 \u0432\u0430\u043c \u0431\u044b\u043b\u0438 \u0432\u044b\u0434\u0430\u043d\u044b \u0440\u0435\u0441\u0443\u0440\u0441\u044b \u0434\u043b\u044f \u043f\u043e\u0447\u0438\u043d\u043a\u0438 \u0441\u043a\u0430\u0444\u0430\u043d\u0434\u0440\u0430, \u043f\u043e\u0441\u043a\u043e\u043b\u044c\u043a\u0443 \u0432\u044b \u043d\u0435 \u043f\u0435\u0440\u0432\u044b\u0439 \u0438\u0433\u0440\u043e\u043a \u0432 \u044d\u0442\u043e\u043c \u043c\u0438\u0440\u0435"), false);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a76\u041d\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u044e, \u0447\u0442\u043e \u0434\u043b\u044f \u043f\u043e\u043f\u0430\u0434\u0430\u043d\u0438\u044f \u0432 \"\u041f\u0440\u0443\u043d\u0441\" \u043d\u0443\u0436\u043d\u043e \u043f\u0440\u043e\u043f\u0438\u0441\u044b\u0432\u0430\u0442\u044c \u043a\u043e\u043c\u0430\u043d\u0434\u044b /prunus \u0438 /malus"), false);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a75\u041d\u0430 \u044d\u0442\u043e\u043c \u0432\u0441\u0451, \u0441\u043f\u0430\u0441\u0438\u0431\u043e \u0437\u0430 \u0441\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435 \u043c\u043e\u0434\u0430 \u0438 \u043f\u0440\u0438\u044f\u0442\u043d\u043e\u0439 \u0438\u0433\u0440\u044b!"), false);
			}
		}
	}
}
