// Replacement for the other mod: its own server settings.
package tc4revival.config;

import net.minecraftforge.common.ForgeConfigSpec;

import thaumcraft.api.config.RevivalConfig;

public class TCConfig {
	public static final Server SERVER;
	public static final ForgeConfigSpec SERVER_SPEC;

	static {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		SERVER = new Server(builder);
		SERVER_SPEC = builder.build();
		SERVER.revival.bind(SERVER_SPEC);
	}

	public static class Server {
		public final ForgeConfigSpec.ConfigValue<String> profile;
		public final RevivalConfig revival;

		Server(ForgeConfigSpec.Builder builder) {
			profile = builder.comment("Revival profile").define("revival.profile", "revival");
			revival = new RevivalConfig(builder, true, profile::get);
		}
	}
}
