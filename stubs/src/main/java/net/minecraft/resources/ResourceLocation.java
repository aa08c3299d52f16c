// Stand-in for Minecraft 1.20.1's net.minecraft.resources.ResourceLocation (not the game): only the members the mod calls.
package net.minecraft.resources;

public class ResourceLocation {
	private final String namespace;
	private final String path;

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public ResourceLocation(String id) {
		this(namespaceOf(id), pathOf(id));
	}

	private static String namespaceOf(String id) {
		int i = id.indexOf(':');
		return i > 0 ? id.substring(0, i) : "minecraft";
	}

	private static String pathOf(String id) {
		int i = id.indexOf(':');
		return i >= 0 ? id.substring(i + 1) : id;
	}

	// 1.21 name, as the mod calls it
	public static ResourceLocation parse(String id) {
		return new ResourceLocation(id);
	}

	// 1.21 name, as the mod calls it
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		return new ResourceLocation(namespace, path);
	}

	// getPath
	public String m_135815_() {
		return path;
	}

	// getNamespace
	public String m_135827_() {
		return namespace;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}
}
