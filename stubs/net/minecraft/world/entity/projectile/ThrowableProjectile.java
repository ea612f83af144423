// Host stand-in: a projectile that flies, meets living boxes (not its owner's) and solid blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

	protected float m_7139_() { return 0.03F; }

	@Override
	public void m_8119_() {
		super.m_8119_();
		Vec3 from = m_20182_();
		Vec3 end = from.m_82549_(m_20184_());
		HitResult hit = m_9236_().clipBlocks(from, end);
		Vec3 to = hit == null ? end : hit.m_82450_();
		double nearest = Double.MAX_VALUE;
		for (Entity e : m_9236_().m_6249_(this, new AABB(from, to).m_82400_(1), e -> e instanceof LivingEntity && e.m_6084_() && e != m_19749_())) {
			Vec3 at = e.m_20191_().m_82400_(0.3).clip(from, to).orElse(null);
			double distance = at == null ? Double.MAX_VALUE : at.m_82554_(from);
			if (distance < nearest) {
				nearest = distance;
				hit = new EntityHitResult(e, at);
			}
		}
		if (hit != null) m_6532_(hit);
		Vec3 v = m_20184_();
		m_6034_(from.f_82479_ + v.f_82479_, from.f_82480_ + v.f_82480_, from.f_82481_ + v.f_82481_);
		// Drag is always 0.99 here, unlike the game, which slows a throwable by 0.8 while it is in
		// water.
		m_20256_(v.m_82490_(0.99).m_82520_(0, -m_7139_(), 0));
	}
}
