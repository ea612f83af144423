// Stand-in for the host (Forge): keeps the configs that each mod registers while it loads.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public final List<ModConfig> configs = new ArrayList<>();
	/** The mod being loaded, set by the host. */
	public String activeModId;

	public static ModLoadingContext get() { return INSTANCE; }

	public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec, String fileName) {
		configs.add(new ModConfig(type, spec, fileName, activeModId));
	}

	/** The file is named after the mod and the type, e.g. taintedmagic-common.toml. */
	public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
		registerConfig(type, spec, activeModId + "-" + type.name().toLowerCase() + ".toml");
	}
}
