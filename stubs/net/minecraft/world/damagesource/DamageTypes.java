// Host stand-in: the game's own damage types, with the tags they carry.
package net.minecraft.world.damagesource;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface DamageTypes {
	ResourceKey<DamageType> f_268464_ = key("player_attack");
	ResourceKey<DamageType> f_268671_ = key("fall");
	ResourceKey<DamageType> MAGIC = key("magic");
	ResourceKey<DamageType> INDIRECT_MAGIC = key("indirect_magic");
	ResourceKey<DamageType> IN_FIRE = key("in_fire");

	private static ResourceKey<DamageType> key(String id) {
		return ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse(id));
	}

	/**
	 * Only five types are registered, with few tags, while the game's carry more, such as is_fall
	 * on fall.
	 */
	static void bootstrap(Registry<DamageType> registry) {
		registry.register(f_268464_, new DamageType("player"), Set.of());
		registry.register(f_268671_, new DamageType("fall"), Set.of(DamageTypeTags.f_268490_));
		registry.register(MAGIC, new DamageType("magic"), Set.of(DamageTypeTags.f_268490_, DamageTypeTags.WITCH_RESISTANT_TO));
		registry.register(INDIRECT_MAGIC, new DamageType("indirectMagic"), Set.of(DamageTypeTags.f_268490_, DamageTypeTags.WITCH_RESISTANT_TO));
		registry.register(IN_FIRE, new DamageType("inFire"), Set.of(DamageTypeTags.IS_FIRE));
	}
}
