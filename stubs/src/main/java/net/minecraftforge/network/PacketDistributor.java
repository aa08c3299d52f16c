// Stand-in for Forge 47's net.minecraftforge.network.PacketDistributor (not Forge): the players a message is sent to.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> List.of(p.get()));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> ServerLifecycleHooks.getCurrentServer() == null ? List.of()
			: new ArrayList<>(ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_()));
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(v -> List.of());

	private final Function<Supplier<T>, List<ServerPlayer>> players;

	private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> players) {
		this.players = players;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this == SERVER ? NetworkDirection.PLAY_TO_SERVER : NetworkDirection.PLAY_TO_CLIENT, () -> players.apply(input));
	}

	public PacketTarget noArg() {
		return with(() -> null);
	}

	public static class PacketTarget {
		private final NetworkDirection direction;
		private final Supplier<List<ServerPlayer>> players;

		PacketTarget(NetworkDirection direction, Supplier<List<ServerPlayer>> players) {
			this.direction = direction;
			this.players = players;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/**
		 * Forge's PacketTarget has no player list; it sends the packet to the connections itself,
		 * while here a channel reads this list.
		 */
		public List<ServerPlayer> players() {
			return players.get();
		}
	}
}
