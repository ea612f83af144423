// Replacement for the other mod: an orb that keeps its owner and damage.
package tc4revival.content;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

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
		if (owner != null) m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_());
	}

	@Override
	protected void m_8097_() {}
}
