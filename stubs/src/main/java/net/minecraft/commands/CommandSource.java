// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandSource (not the game): only the members the mod calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	// NULL: a source that shows nothing
	CommandSource f_80164_ = new CommandSource() {
	};
	CommandSource NULL = f_80164_;

	// sendSystemMessage (shown nowhere unless a source shows it)
	default void m_213846_(Component message) {
	}

	// acceptsSuccess
	default boolean m_6999_() {
		// These are abstract in the game; here every source refuses by default.
		return false;
	}

	// acceptsFailure
	default boolean m_7028_() {
		return false;
	}
}
