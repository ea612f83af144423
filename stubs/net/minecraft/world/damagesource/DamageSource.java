// Host stand-in: one instance of damage, its type and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity causing;

	/**
	 * The direct entity is dropped here, while the game keeps it.
	 */
	public DamageSource(Holder<DamageType> type, Entity direct, Entity causing) {
		this.type = type;
		this.causing = causing;
	}

	public DamageSource(Holder<DamageType> type, Entity entity) { this(type, entity, entity); }

	public boolean m_269533_(TagKey<DamageType> tag) { return type.m_203656_(tag); }
	public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }
	public Entity m_7639_() { return causing; }
	public DamageType type() { return type.get(); }
}
