// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandSource (not the game): only the members the mod calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	// NULL: a source that shows nothing
	CommandSource f_80164_ = new CommandSource() {
		@Override
		public void m_213846_(Component message) {
		}

		@Override
		public boolean m_6999_() {
			return false;
		}

		@Override
		public boolean m_7028_() {
			return false;
		}
	};
	CommandSource NULL = f_80164_;

	// sendSystemMessage
	void m_213846_(Component message);

	// acceptsSuccess
	boolean m_6999_();

	// acceptsFailure
	boolean m_7028_();
}
