// Other mod replacement: focus upgrades by key; other mods register their own.
package tc4revival.content;

import java.util.*;

public class FocusUpgrade {
	private static final Map<String, FocusUpgrade> REGISTRY = new LinkedHashMap<>();
	public static final FocusUpgrade FRUGAL = register("thaumcraft:frugal");
	public static final FocusUpgrade POTENCY = register("thaumcraft:potency");
	public static final FocusUpgrade ENLARGE = register("thaumcraft:enlarge");
	public final int id;
	public final String key;

	private FocusUpgrade(int id, String key) {
		this.id = id;
		this.key = key;
	}

	public static FocusUpgrade register(String key) { return REGISTRY.computeIfAbsent(key, k -> new FocusUpgrade(REGISTRY.size(), k)); }

	public static FocusUpgrade require(String key) {
		FocusUpgrade upgrade = REGISTRY.get(key);
		if (upgrade == null) throw new IllegalArgumentException("Unknown focus upgrade " + key);
		return upgrade;
	}
}
