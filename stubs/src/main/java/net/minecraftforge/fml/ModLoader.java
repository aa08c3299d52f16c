// Stand-in for Forge 47's net.minecraftforge.fml.ModLoader (not Forge): finds the @Mod class, builds it with its MOD bus, subscribes its
// @Mod.EventBusSubscriber classes and posts the registry, attribute and setup events. Client and server run in one process.
package net.minecraftforge.fml;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ModLoader {
	private static final ModLoader INSTANCE = new ModLoader();
	// Vanilla owners register their objects under minecraft: in their static initialisers.
	private static final String[] VANILLA = {"net.minecraft.world.level.material.Fluids", "net.minecraft.world.level.block.Blocks",
			"net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.item.Items",
			"net.minecraft.world.entity.EntityType", "net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.world.inventory.MenuType"};

	private final IEventBus modBus = new EventBus();
	private String modId;
	private boolean loaded;

	public static ModLoader get() {
		return INSTANCE;
	}

	public IEventBus getModEventBus() {
		return modBus;
	}

	public String getModId() {
		return modId;
	}

	public void postEvent(Event event) {
		modBus.post(event);
		if (event instanceof ParallelDispatchEvent p)
			p.runEnqueuedWork();
	}

	// Loads the mod once per JVM: construction, subscribers, registries, attributes, capabilities, common then client setup.
	public synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		for (String v : VANILLA) {
			try {
				Class.forName(v, true, cl);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		List<Class<?>> classes = scan(cl);
		Class<?> modClass = null;
		// The last @Mod class found wins and only it is built; Forge constructs each mod's @Mod
		// class.
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class))
				modClass = c;
		if (modClass == null)
			throw new IllegalStateException("No @Mod class found on the classpath");
		modId = modClass.getAnnotation(Mod.class).value();
		try {
			modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Failed to construct mod " + modId, e.getCause() != null ? e.getCause() : e);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// The Dist targets of EventBusSubscriber are not checked, so client-only subscribers
			// register too; Forge skips those whose targets leave out the running side.
			if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId)))
				continue;
			try {
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			} catch (LinkageError e) {
				System.err.println("[ModLoader] cannot subscribe " + c.getName() + ": " + e);
			}
		}
		for (ForgeRegistry<?> r : RegistryManager.inOrder())
			postEvent(new RegisterEvent(r));
		postEvent(new RegisterCapabilitiesEvent());
		postEvent(new EntityAttributeCreationEvent());
		postEvent(new EntityAttributeModificationEvent());
		postEvent(new FMLCommonSetupEvent());
		postEvent(new FMLClientSetupEvent());
		postEvent(new FMLLoadCompleteEvent());
	}

	// Classes of the mod: every class file in the folders and jars holding META-INF/mods.toml, except the stand-in's packages.
	private static List<Class<?>> scan(ClassLoader cl) {
		Set<Path> roots = new LinkedHashSet<>();
		try {
			Enumeration<URL> e = cl.getResources("META-INF/mods.toml");
			while (e.hasMoreElements()) {
				String s = e.nextElement().toString();
				if (s.startsWith("file:"))
					roots.add(Path.of(java.net.URI.create(s)).getParent().getParent());
				else if (s.startsWith("jar:file:"))
					roots.add(Path.of(java.net.URI.create(s.substring(4, s.indexOf("!/")))));
			}
		} catch (IOException | IllegalArgumentException ignored) {
		}
		Set<String> names = new LinkedHashSet<>();
		for (Path root : roots) {
			try {
				if (Files.isDirectory(root)) {
					try (Stream<Path> s = Files.walk(root)) {
						s.filter(f -> f.toString().endsWith(".class")).forEach(f -> names.add(root.relativize(f).toString().replace(File.separatorChar, '/')));
					}
				} else {
					try (JarFile jar = new JarFile(root.toFile())) {
						for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements();)
							names.add(en.nextElement().getName());
					}
				}
			} catch (IOException ignored) {
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names) {
			if (!n.endsWith(".class") || n.startsWith("net/minecraft") || n.startsWith("com/mojang/") || n.startsWith("host/") || n.endsWith("module-info.class"))
				continue;
			try {
				classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, cl));
			} catch (Throwable ignored) {
			}
		}
		return classes;
	}
}
