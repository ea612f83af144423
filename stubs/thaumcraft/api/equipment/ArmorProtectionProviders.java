// Replacement for the other mod: what each armour piece takes off the damage, asked of the
// providers that mods register, the highest order first.
package thaumcraft.api.equipment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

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
