// Host stand-in: keeps the configs that each mod registers while it loads.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
	/**
	 * Uses one shared instance, whereas Forge keeps a context per loading thread, tied to the
	 * active mod.
	 */
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public final List<ModConfig> configs = new ArrayList<>();
	public String activeModId;

	public static ModLoadingContext get() { return INSTANCE; }

	public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec, String fileName) {
		configs.add(new ModConfig(type, spec, fileName, activeModId));
	}

	public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
		registerConfig(type, spec, activeModId + "-" + type.name().toLowerCase() + ".toml");
	}
}
