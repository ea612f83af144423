// Replacement for the other mod: a mod's revival settings. The profile is read from its
// supplier only when it is asked for.
package thaumcraft.api.config;

import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;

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
