// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandSourceStack (not the game): only the members the mod calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import javax.annotation.Nullable;
import java.util.function.Supplier;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 worldPosition;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	@Nullable
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity, boolean silent) {
		this.source = source;
		this.worldPosition = worldPosition;
		this.rotation = rotation;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	// withSuppressedOutput
	public CommandSourceStack m_81324_() {
		// Unlike Minecraft, which also returns this when the source always accepts output, this
		// stub checks only silent.
		return silent ? this : new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, true);
	}

	public CommandSourceStack withSuppressedOutput() {
		return m_81324_();
	}

	// getPosition
	public Vec3 m_81371_() {
		return worldPosition;
	}

	// getRotation
	public Vec2 m_81376_() {
		return rotation;
	}

	// getEntity
	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	// getLevel
	public ServerLevel m_81372_() {
		return level;
	}

	// Forge: the level, on either side
	public Level getUnsidedLevel() {
		return level;
	}

	// sendSuccess
	public void m_288197_(Supplier<Component> message, boolean allowLogging) {
		// allowLogging is ignored, though Minecraft's sendSuccess then also broadcasts the message
		// to operators.
		if (!silent && source.m_6999_())
			source.m_213846_(message.get());
	}

	// sendFailure
	public void m_81352_(Component message) {
		// Minecraft styles the failure red; here it is passed on unstyled.
		if (!silent && source.m_7028_())
			source.m_213846_(message);
	}
}
