// Host stand-in: a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/**
	 * Never rejects an id, unlike the game's parse, which throws on an invalid one.
	 */
	public static ResourceLocation parse(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
	}

	public static ResourceLocation m_135820_(String id) {
		return id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+") ? parse(id) : null;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
