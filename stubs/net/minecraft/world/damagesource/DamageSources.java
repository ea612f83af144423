// Stand-in for the host (Minecraft): makes damage sources from a level's damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final RegistryAccess registries;

	public DamageSources(RegistryAccess registries) { this.registries = registries; }

	public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(registries.<DamageType>m_175515_(Registries.f_268580_).m_246971_(key), direct, causing);
	}

	/** magic */
	public DamageSource m_269425_() { return source(DamageTypes.MAGIC, null, null); }
	/** indirectMagic */
	public DamageSource m_269104_(Entity direct, Entity causing) { return source(DamageTypes.INDIRECT_MAGIC, direct, causing); }
	/** playerAttack */
	public DamageSource m_269075_(Player player) { return source(DamageTypes.f_268464_, player, player); }
}
