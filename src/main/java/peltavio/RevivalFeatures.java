/*
 * Builds the revival feature config once, when the class loads. One builder is shared with
 * RevivalConfig, built into SPEC and bound back to CONFIG. Calling register then registers SPEC as
 * a server config under its own file name.
 */
package peltavio;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import tc4revival.config.TCConfig;

import thaumcraft.api.config.RevivalConfig;

public final class RevivalFeatures {
	public static final RevivalConfig CONFIG;
	public static final ForgeConfigSpec SPEC;

	static {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		CONFIG = new RevivalConfig(builder, true, () -> TCConfig.SERVER.revival.profile());
		SPEC = builder.build();
		CONFIG.bind(SPEC);
	}

	public static void register() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SPEC, "taintedmagic-revival-server.toml");
	}

	private RevivalFeatures() {}
}
