// Host stand-in: a projectile with an owner.
package net.minecraft.world.entity.projectile;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	private UUID ownerId;
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	public void m_5602_(Entity owner) {
		this.owner = owner;
		ownerId = owner == null ? null : owner.m_20148_();
	}

	public Entity m_19749_() {
		if (owner == null && ownerId != null && m_9236_() instanceof ServerLevel level) owner = level.m_8791_(ownerId);
		return owner;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		m_20256_(new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_188583_() * 0.0075 * inaccuracy,
			f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy).m_82490_(velocity));
	}

	/**
	 * Does nothing in this stub; the game's hook passes the hit on to its entity-hit or block-hit
	 * handler.
	 */
	protected void m_6532_(HitResult hit) {}

	@Override
	protected void m_7380_(CompoundTag tag) { if (ownerId != null) tag.m_128362_("Owner", ownerId); }

	@Override
	protected void m_7378_(CompoundTag tag) { if (tag.m_128403_("Owner")) ownerId = tag.m_128342_("Owner"); }
}
