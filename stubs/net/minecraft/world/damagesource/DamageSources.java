// Host stand-in: makes damage sources from a level's damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSources {
	private final RegistryAccess registries;

	public DamageSources(RegistryAccess registries) { this.registries = registries; }

	public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(registries.<DamageType>m_175515_(Registries.f_268580_).m_246971_(key), direct, causing);
	}

	public DamageSource m_269425_() { return source(DamageTypes.MAGIC, null, null); }
	public DamageSource m_269104_(Entity direct, Entity causing) { return source(DamageTypes.INDIRECT_MAGIC, direct, causing); }
	public DamageSource m_269075_(Player player) { return source(DamageTypes.f_268464_, player, player); }
}
