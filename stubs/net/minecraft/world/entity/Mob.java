// Stand-in for the host (Minecraft): a mob with a target.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	/** setTarget */
	public void m_6710_(LivingEntity target) { this.target = target; }
	/** getTarget */
	public LivingEntity m_5448_() { return target; }
}
