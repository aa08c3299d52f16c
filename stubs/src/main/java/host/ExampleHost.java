// Stand-in host (not Minecraft or Forge): loads the mod, starts the server and one player, runs commands from standard input and prints what the player is shown.
package host;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ExampleHost {
	// Loads the mod once per JVM (its registries are static): construction, registries, setup events (common, then client).
	public static void load() {
		ModLoader.get().load();
	}

	// A started server with its levels (its constructor posts RegisterCommandsEvent).
	public static MinecraftServer startServer() {
		load();
		MinecraftServer server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		return server;
	}

	// Logs a player in (the server posts PlayerLoggedInEvent) and gives the client its player.
	public static ServerPlayer login(MinecraftServer server, String name) {
		ServerPlayer player = server.login(name);
		Minecraft.m_91087_().joinWorld(player);
		return player;
	}

	// Logs a player out (the server posts PlayerLoggedOutEvent and keeps its data for its next login); the client leaves the world.
	public static void logout(MinecraftServer server, ServerPlayer player) {
		server.m_6846_().remove(player);
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ != null && mc.f_91074_.serverPlayer() == player) {
			mc.m_91152_(null);
			mc.f_91074_ = null;
			mc.f_91073_ = null;
		}
	}

	// Runs n server ticks, each followed by one client frame.
	public static void tick(MinecraftServer server, int n) {
		for (int i = 0; i < n; i++) {
			server.tickServer();
			Minecraft.m_91087_().runFrame();
		}
	}

	// Runs one line (with or without '/') as a command of that player; the command's result.
	public static int command(ServerPlayer player, String line) {
		String cmd = line.startsWith("/") ? line.substring(1) : line;
		return player.m_20194_().m_129892_().m_230957_(player.m_20203_(), cmd);
	}

	// What the player was shown in chat, in order.
	public static List<String> chat(ServerPlayer player) {
		List<String> lines = new ArrayList<>();
		for (Component c : player.shownMessages())
			lines.add(c.getString());
		return lines;
	}

	// The client's open screen and its labels, or null.
	public static String screen() {
		return Minecraft.m_91087_().describeScreen();
	}

	public static void main(String[] args) throws Exception {
		load();
		for (ForgeRegistry<?> r : RegistryManager.inOrder()) {
			List<String> names = new ArrayList<>();
			for (ResourceLocation k : r.getKeys())
				if (k.m_135827_().equals(ModLoader.get().getModId()))
					names.add(k.m_135815_());
			if (!names.isEmpty())
				System.out.println(r.getRegistryName() + " (" + names.size() + "): " + String.join(", ", names));
		}
		for (ForgeRegistry<?> r : RegistryManager.inOrder())
			for (ResourceLocation k : r.getKeys())
				if (k.m_135827_().equals(ModLoader.get().getModId()) && r.getValue(k) instanceof CreativeModeTab tab)
					printTab(k, tab);
		MinecraftServer server = startServer();
		ServerPlayer player = login(server, "Dev");
		System.out.println("Dev logged in" + where(player));
		tick(server, 20);
		int shown = printNew(player, 0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			try {
				System.out.println("  result " + command(player, line.trim()));
			} catch (RuntimeException e) {
				System.out.println("  failed: " + e);
			}
			tick(server, 20);
			System.out.println("  Dev" + where(player));
			shown = printNew(player, shown);
		}
	}

	private static String where(ServerPlayer player) {
		return " at " + player.m_20183_() + " in " + player.m_9236_().m_46472_().m_135782_() + (player.m_6084_() ? "" : ", dead");
	}

	// a creative tab as the creative screen builds it: its title, icon and items in order
	private static void printTab(ResourceLocation key, CreativeModeTab tab) {
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
		List<String> items = new ArrayList<>();
		for (ItemStack stack : tab.displayItems())
			items.add(stack.m_41720_().toString());
		System.out.println("tab " + key.m_135815_() + " \"" + tab.displayName().getString() + "\", icon " + tab.iconItem().m_41720_() + " (" + items.size() + "): " + String.join(", ", items));
	}

	private static int printNew(ServerPlayer player, int from) {
		List<String> lines = chat(player);
		for (int i = from; i < lines.size(); i++)
			System.out.println("[chat] " + lines.get(i));
		String screen = screen();
		if (screen != null)
			System.out.println("[screen] " + screen);
		return lines.size();
	}
}
