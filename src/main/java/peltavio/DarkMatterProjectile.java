/*
 * Orb fired by the dark matter focus, which fills in its damage, radius and corrosion. On any hit
 * the server strikes every living entity in a box around the hit point, sends the burst effect and
 * removes the orb. On the client a hit only shows the diffusion impact. Both entity types share
 * this class and are told apart by their type, and only diffusion orbs also expire on their own.
 */
package peltavio;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

import tc4revival.network.FocusEffectPacket;

/**
 * Orb of the dark matter focus, of type DARK, or DIFFUSION for the orbs that diffusion sprays. It
 * flies straight and strikes every living entity within radius of where it lands.
 */
public class DarkMatterProjectile extends ThrowableProjectile {
	/**
	 * Set by the focus when it fires: 18 with potency 2, or 13 for a diffusion orb with potency 1.
	 */
	public float damage;
	/**
	 * Reach of the box around the hit point: with 2.5, an entity 4 blocks to the side is missed.
	 */
	public float radius;
	public boolean corrosive;

	public DarkMatterProjectile(EntityType<DarkMatterProjectile> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected float m_7139_() {
		return 0;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// A diffusion orb that strikes nothing is gone at 20 ticks, when its sprite has faded.
		if (!m_9236_().f_46443_ && m_6095_() == TaintedMagic.DIFFUSION.get() && f_19797_ >= 20)
			m_146870_();
	}

	@Override
	protected void m_6532_(HitResult hit) {
		// The client side never deals damage or removes the orb; the server's own hit does both.
		if (m_9236_().f_46443_) {
			if (m_6095_() == TaintedMagic.DIFFUSION.get())
				TMClient.diffusionImpact(this);
			return;
		}
		// Damage is magic from the orb and its owner; the owner is never struck.
		for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, new AABB(hit.m_82450_(), hit.m_82450_()).m_82400_(radius))) {
			// The corrosive effect lasts 100 ticks and is only given when the damage call returns
			// true.
			if (e != m_19749_() && e.m_6469_(m_269291_().m_269104_(this, m_19749_()), damage) && corrosive)
				e.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100));
		}
		FocusEffectPacket.burst(m_9236_(), hit.m_82450_(), radius);
		m_146870_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
