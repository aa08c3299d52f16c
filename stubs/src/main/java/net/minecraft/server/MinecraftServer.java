// Stand-in for Minecraft 1.20.1's net.minecraft.server.MinecraftServer (not the game): makes the levels (overworld, nether, end and each data/NS/dimension/*.json on the classpath) and ticks them.
package net.minecraft.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Terrain;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;

/**
 * Unlike the game's abstract server, this one takes no arguments and builds its own registries,
 * levels, player list and commands, with no network, saving or world loading; callers drive it
 * through login and tickServer.
 */
public class MinecraftServer {
	private final PrimaryLevelData worldData = new PrimaryLevelData();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final RegistryAccess registryAccess;
	private final StructureTemplateManager structureTemplateManager = new StructureTemplateManager();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands;
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	public MinecraftServer() {
		// damage types are the game's data-driven ones (data/NS/damage_type/NAME.json); a key without one throws
		this.registryAccess = new RegistryAccess.ImmutableRegistryAccess(new MappedRegistry<Level>(Registries.f_256858_, levels::get),
				new MappedRegistry<DamageType>(Registries.f_268580_, MinecraftServer::readDamageType));
		addLevel(Level.f_46428_, Terrain.overworld());
		addLevel(Level.f_46429_, Terrain.nether());
		addLevel(Level.f_46430_, Terrain.end());
		for (Map.Entry<ResourceLocation, Boolean> dim : findDataDimensions().entrySet())
			addLevel(ResourceKey.m_135785_(Registries.f_256858_, dim.getKey()), dim.getValue() ? Terrain.empty() : Terrain.overworld());
		Terrain overworld = levels.get(Level.f_46428_).terrain();
		// The game searches near the origin for a spawn spot; here the spawn is fixed one block
		// above the overworld surface at x 0, z 0, with angle 0.
		worldData.m_7250_(new BlockPos(0, overworld.surfaceHeight(0, 0) + 1, 0), 0.0F);
		this.commands = new Commands();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}

	private void addLevel(ResourceKey<Level> key, Terrain terrain) {
		// A data dimension with a built-in key such as minecraft:overworld keeps the built-in
		// terrain here, whereas in the game a data pack's dimension file replaces the built-in
		// one.
		if (!levels.containsKey(key))
			levels.put(key, new ServerLevel(this, key, worldData, terrain, registryAccess));
	}

	// the damage type in data/NS/damage_type/NAME.json on the classpath (its message_id and exhaustion; scaling must be there but is not kept), or null where there is none
	@Nullable
	private static DamageType readDamageType(ResourceKey<DamageType> key) {
		String path = "data/" + key.m_135782_().m_135827_() + "/damage_type/" + key.m_135782_().m_135815_() + ".json";
		try (InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			Matcher id = Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
			Matcher exhaustion = Pattern.compile("\"exhaustion\"\\s*:\\s*([-+.0-9eE]+)").matcher(json);
			if (!id.find() || !exhaustion.find() || !json.contains("\"scaling\""))
				throw new IllegalStateException(path + " needs message_id, exhaustion and scaling");
			return new DamageType(id.group(1), Float.parseFloat(exhaustion.group(1)));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
	}

	// the data/NS/dimension/NAME.json files on the classpath, as NS:NAME, each with whether it is a flat level without layers (all air)
	private static Map<ResourceLocation, Boolean> findDataDimensions() {
		TreeSet<String> found = new TreeSet<>();
		try {
			Enumeration<URL> roots = MinecraftServer.class.getClassLoader().getResources("data");
			for (URL url : Collections.list(roots)) {
				if ("file".equals(url.getProtocol())) {
					File[] namespaces = new File(url.toURI()).listFiles(File::isDirectory);
					if (namespaces == null)
						continue;
					for (File ns : namespaces) {
						File[] files = new File(ns, "dimension").listFiles((d, n) -> n.endsWith(".json"));
						if (files != null)
							for (File f : files)
								found.add(ns.getName() + ":" + f.getName().substring(0, f.getName().length() - 5));
					}
				} else if ("jar".equals(url.getProtocol())) {
					try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
						for (JarEntry e : Collections.list(jar.entries())) {
							String[] parts = e.getName().split("/");
							if (parts.length == 4 && parts[0].equals("data") && parts[2].equals("dimension") && parts[3].endsWith(".json"))
								found.add(parts[1] + ":" + parts[3].substring(0, parts[3].length() - 5));
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot list the data dimensions", e);
		}
		Map<ResourceLocation, Boolean> out = new LinkedHashMap<>();
		for (String s : found) {
			ResourceLocation id = new ResourceLocation(s);
			String path = "data/" + id.m_135827_() + "/dimension/" + id.m_135815_() + ".json";
			try (InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(path)) {
				String json = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("\\s", "");
				out.put(id, json.contains("\"type\":\"minecraft:flat\"") && json.contains("\"layers\":[]"));
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + path, e);
			}
		}
		return out;
	}

	// getLevel
	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	// overworld
	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	// getAllLevels
	public Iterable<ServerLevel> m_129785_() {
		// The game returns a live view of its levels; this copy lets levels be added while
		// tickServer walks the list.
		return new ArrayList<>(levels.values());
	}

	// getStructureManager
	public StructureTemplateManager m_236738_() {
		return structureTemplateManager;
	}

	// getPlayerList
	public PlayerList m_6846_() {
		return playerList;
	}

	// getCommands
	public Commands m_129892_() {
		return commands;
	}

	public Commands getCommands() {
		return m_129892_();
	}

	// getAdvancements
	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	// logs a player in: a new ServerPlayer of the overworld, placed at the world spawn by the player list (which posts PlayerLoggedInEvent)
	public ServerPlayer login(String name) {
		ServerPlayer player = new ServerPlayer(this, m_129783_(), new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
		playerList.placeNewPlayer(player);
		return player;
	}

	// one server tick: ServerTickEvent START, each level's tick, ServerTickEvent END
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		// Each level is told there is always time left, and none of the game's other tick work,
		// such as autosave, the player list and connections, runs here.
		for (ServerLevel level : m_129785_())
			level.m_8793_(() -> true);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}
}
