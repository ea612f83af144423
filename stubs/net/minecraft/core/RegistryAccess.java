// Host stand-in: the level's data registries; only damage types are kept.
package net.minecraft.core;

import java.util.regex.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public class RegistryAccess {
	private final Registry<DamageType> damageTypes = new Registry<>(json -> {
		// Only message_id is read here, while the game's damage type also has scaling, exhaustion
		// and effects.
		Matcher m = Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
		if (!m.find()) throw new IllegalStateException("A damage type needs a message_id");
		return new DamageType(m.group(1));
	});

	public RegistryAccess() {
		DamageTypes.bootstrap(damageTypes);
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		if (!key.equals(Registries.f_268580_)) throw new IllegalStateException("Missing registry: " + key.location());
		return (Registry<E>) damageTypes;
	}
}
