// Host stand-in: a config registered by a mod, with its type and file name.
package net.minecraftforge.fml.config;

public record ModConfig(Type type, IConfigSpec<?> spec, String fileName, String modId) {
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
