// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.TooltipFlag (not the game): only the members the mod calls.
package net.minecraft.world.item;

public interface TooltipFlag {
	Default f_256752_ = new Default(false, false);

	boolean m_7050_();

	record Default(boolean advanced, boolean creative) implements TooltipFlag {
		@Override
		public boolean m_7050_() {
			return advanced;
		}
	}
}
