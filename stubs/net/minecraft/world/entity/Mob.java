// Host stand-in: a mob with a target.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	/**
	 * Forge's target-change event is not posted here.
	 */
	public void m_6710_(LivingEntity target) { this.target = target; }
	public LivingEntity m_5448_() { return target; }
}
