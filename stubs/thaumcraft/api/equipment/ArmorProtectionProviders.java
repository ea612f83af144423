// Other mod replacement: the armour protections that mods register, highest order first.
package thaumcraft.api.equipment;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;

public class ArmorProtectionProviders {
	public record Protection(int priority, double reduction, int remainingDurability, boolean fall, boolean flag) {}

	public record Context(ItemStack stack, DamageSource source, boolean magic, boolean elemental, boolean bypass, int fortressCount, int masks) {}

	public record Provider(String id, int order, Predicate<ItemStack> matches, Function<Context, Protection> provider) {}

	public static final List<Provider> PROVIDERS = new ArrayList<>();

	public static void register(String id, int order, Predicate<ItemStack> matches, Function<Context, Protection> provider) {
		PROVIDERS.removeIf(p -> p.id.equals(id));
		PROVIDERS.add(new Provider(id, order, matches, provider));
		PROVIDERS.sort(Comparator.comparingInt(Provider::order).reversed());
	}

	/** The protection from the first provider that accepts the stack, or null. */
	public static Protection protection(Context context) {
		for (Provider p : PROVIDERS)
			if (p.matches.test(context.stack())) return p.provider.apply(context);
		return null;
	}
}
