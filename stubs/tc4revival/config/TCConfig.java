// Other mod replacement: its own server settings.
package tc4revival.config;

import net.minecraftforge.common.*;
import thaumcraft.api.config.*;

public class TCConfig {
	public static final Server SERVER = new Server(new ForgeConfigSpec.Builder());

	public static class Server {
		public final ForgeConfigSpec.ConfigValue<String> profile;
		public final RevivalConfig revival;

		Server(ForgeConfigSpec.Builder builder) {
			profile = builder.define("revival.profile", "revival");
			revival = new RevivalConfig(builder, true, profile::get);
			revival.bind(builder.build());
		}
	}
}
