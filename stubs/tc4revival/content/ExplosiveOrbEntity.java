// Other mod replacement: an orb that keeps its owner and damage.
package tc4revival.content;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class ExplosiveOrbEntity extends Projectile {
	public static final EntityType<ExplosiveOrbEntity> TYPE = EntityType.Builder.<ExplosiveOrbEntity>m_20704_(
		(type, level) -> new ExplosiveOrbEntity(level, null, 0, false), MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("explosive_orb");
	public final float damage;
	public final boolean flag;

	public ExplosiveOrbEntity(Level level, LivingEntity owner, float damage, boolean flag) {
		super(TYPE, level);
		this.damage = damage;
		this.flag = flag;
		m_5602_(owner);
	}

	@Override
	protected void m_8097_() {}
}
