// Other mod replacement: revival settings; the profile is read from its supplier when asked.
package thaumcraft.api.config;

import java.util.function.*;

import net.minecraftforge.common.*;

public class RevivalConfig {
	public final ForgeConfigSpec.BooleanValue enabled;
	private final Supplier<String> profile;
	public ForgeConfigSpec spec;

	public RevivalConfig(ForgeConfigSpec.Builder builder, boolean enabled, Supplier<String> profile) {
		this.enabled = builder.comment("Revival features on").define("revival.enabled", enabled);
		this.profile = profile;
	}

	public String profile() { return profile.get(); }

	public void bind(ForgeConfigSpec spec) { this.spec = spec; }
}
