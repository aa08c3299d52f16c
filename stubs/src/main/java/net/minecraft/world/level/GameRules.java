// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.GameRules (not the game): only the rules the mod and the stand-in use.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final Key<BooleanValue> f_46133_ = new Key<>("keepInventory", () -> new BooleanValue(false));
	public static final Key<BooleanValue> f_46134_ = new Key<>("doMobSpawning", () -> new BooleanValue(true));
	public static final Key<BooleanValue> f_46140_ = new Key<>("doDaylightCycle", () -> new BooleanValue(true));
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	// getRule
	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> k.factory.get());
	}

	// getBoolean
	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public static final class Key<T extends Value<T>> {
		private final String id;
		private final Supplier<T> factory;

		public Key(String id, Supplier<T> factory) {
			this.id = id;
			this.factory = factory;
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public BooleanValue(boolean value) {
			this.value = value;
		}

		// get
		public boolean m_46223_() {
			return value;
		}

		// set
		public void m_46246_(boolean value, @Nullable MinecraftServer server) {
			// The server argument is ignored in this stub; the game's set also runs the rule's
			// change callback with it.
			this.value = value;
		}
	}
}
