// Stand-in for Minecraft 1.20.1's net.minecraft.commands.Commands (not the game): the dispatcher, with the two vanilla commands the mod sends (spawnpoint, kill).
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Commands {
	private static final AABB EVERYWHERE = new AABB(new Vec3(-3.0E7, -4096, -3.0E7), new Vec3(3.0E7, 4096, 3.0E7));
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(m_82127_("spawnpoint").executes(ctx -> spawnpoint(ctx.getSource(), args(ctx.getInput()))));
		dispatcher.register(m_82127_("kill").executes(ctx -> kill(ctx.getSource(), args(ctx.getInput()))));
	}

	// literal
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	// getDispatcher
	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	// performPrefixedCommand: runs the command, a leading '/' removed; failures go to the source
	public int m_230957_(CommandSourceStack source, String command) {
		String input = command.startsWith("/") ? command.substring(1) : command;
		try {
			// Only a CommandSyntaxException is reported; any other exception escapes, where the
			// game reports it as a failure.
			return dispatcher.execute(input, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}

	public int performPrefixedCommand(CommandSourceStack source, String command) {
		return m_230957_(source, command);
	}

	private static String[] args(String input) {
		String[] words = input.trim().split("\\s+");
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		return args;
	}

	// spawnpoint [targets] [x y z]: sets the respawn point of the targets (default: the source's entity) to a position (default: the source's)
	private static int spawnpoint(CommandSourceStack source, String[] args) throws CommandSyntaxException {
		List<Entity> targets = args.length > 0 ? select(source, args[0]) : selfList(source);
		// With fewer than three coordinates after a target the source's position is used, where
		// the game rejects an incomplete position.
		Vec3 at = args.length >= 4 ? coordinates(source, args[1], args[2], args[3]) : source.m_81371_();
		BlockPos pos = BlockPos.m_274561_(at.m_7096_(), at.m_7098_(), at.m_7094_());
		List<ServerPlayer> players = new ArrayList<>();
		// Entities that are not players are skipped here; the game rejects a selector that could
		// match them.
		for (Entity e : targets)
			if (e instanceof ServerPlayer player)
				players.add(player);
		if (players.isEmpty())
			throw new CommandSyntaxException("No player was found");
		for (ServerPlayer player : players)
			player.m_9158_(source.m_81372_().m_46472_(), pos, source.m_81376_().f_82471_, true, false);
		String who = players.size() == 1 ? players.get(0).m_7755_().getString() : players.size() + " players";
		source.m_288197_(() -> Component.m_237113_("Set spawn point to " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_() + " in " + source.m_81372_().m_46472_().m_135782_() + " for " + who), true);
		return players.size();
	}

	// kill [targets]: removes the targets (default: the source's entity)
	private static int kill(CommandSourceStack source, String[] args) throws CommandSyntaxException {
		List<Entity> targets = args.length > 0 ? select(source, args[0]) : selfList(source);
		if (targets.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		for (Entity e : targets)
			e.m_146870_();
		int n = targets.size();
		source.m_288197_(() -> Component.m_237113_(n == 1 ? "Killed " + targets.get(0).m_7755_().getString() : "Killed " + n + " entities"), true);
		return n;
	}

	private static List<Entity> selfList(CommandSourceStack source) throws CommandSyntaxException {
		if (source.m_81373_() == null)
			throw new CommandSyntaxException("An entity is required to run this command here");
		return List.of(source.m_81373_());
	}

	// target selectors: @s, @p, @e, with an optional [type=ns:path]
	private static List<Entity> select(CommandSourceStack source, String selector) throws CommandSyntaxException {
		ServerLevel level = source.m_81372_();
		String kind = selector.length() >= 2 ? selector.substring(0, 2) : selector;
		ResourceLocation type = null;
		int open = selector.indexOf('[');
		if (open >= 0) {
			for (String option : selector.substring(open + 1, selector.lastIndexOf(']')).split(",")) {
				String[] kv = option.split("=", 2);
				if (kv.length == 2 && kv[0].trim().equals("type"))
					type = new ResourceLocation(kv[1].trim());
			}
		}
		List<Entity> found = new ArrayList<>();
		// @a, @r and player names fall to the default branch, and only the source's level is
		// searched, unlike the game.
		switch (kind) {
			case "@s":
				return selfList(source);
			case "@p":
				Vec3 at = source.m_81371_();
				found.addAll(level.m_6443_(ServerPlayer.class, EVERYWHERE, p -> p.m_6084_()));
				found.sort(Comparator.comparingDouble(p -> p.m_20238_(at)));
				return found.isEmpty() ? found : List.of(found.get(0));
			case "@e":
				ResourceLocation wanted = type;
				found.addAll(level.m_6443_(Entity.class, EVERYWHERE, e -> wanted == null || wanted.equals(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()))));
				return found;
			default:
				throw new CommandSyntaxException("Unsupported target selector: " + selector);
		}
	}

	// x y z, each absolute or ~relative to the source
	private static Vec3 coordinates(CommandSourceStack source, String x, String y, String z) {
		Vec3 at = source.m_81371_();
		return new Vec3(coordinate(x, at.m_7096_()), coordinate(y, at.m_7098_()), coordinate(z, at.m_7094_()));
	}

	private static double coordinate(String s, double base) {
		// For example base 10 and "~2.5" give 12.5; a local "^" coordinate throws
		// NumberFormatException here, which the game accepts.
		if (s.startsWith("~"))
			return base + (s.length() > 1 ? Double.parseDouble(s.substring(1)) : 0);
		return Double.parseDouble(s);
	}
}
