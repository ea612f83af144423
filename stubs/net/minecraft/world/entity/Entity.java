// Stand-in for the host (Minecraft): an entity's position, motion, box, id, age and removal.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	public Vec3 position = Vec3.f_82478_, oldPosition = Vec3.f_82478_, motion = Vec3.f_82478_;
	public float yRot, xRot;
	public boolean removed, shiftKeyDown, invisible, invulnerable;
	public int fireTicks;
	/** tickCount */
	public int f_19797_;
	/** random */
	protected RandomSource f_19796_ = new RandomSource(0);
	/** hurtMarked */
	public boolean f_19864_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
	}

	/** defineSynchedData */
	protected abstract void m_8097_();
	/** addAdditionalSaveData */
	protected abstract void m_7380_(CompoundTag tag);
	/** readAdditionalSaveData */
	protected abstract void m_7378_(CompoundTag tag);

	/** tick */
	public void m_8119_() {}
	/** getAddEntityPacket */
	public Packet<ClientGamePacketListener> m_5654_() { return null; }
	/** hurt: plain entities take no damage */
	public boolean m_6469_(DamageSource source, float amount) { return false; }

	public float eyeHeight() { return type.height * 0.85F; }
	/** level */
	public Level m_9236_() { return level; }
	/** isAlive */
	public boolean m_6084_() { return !removed; }
	/** distanceToSqr */
	public double m_20280_(Entity e) { double d = m_20270_(e); return d * d; }
	/** distanceTo */
	public float m_20270_(Entity e) { return (float) position.m_82554_(e.position); }
	/** getBoundingBox */
	public AABB m_20191_() {
		double w = type.width / 2;
		return new AABB(m_20185_() - w, position.f_82480_, m_20189_() - w, m_20185_() + w, position.f_82480_ + type.height, m_20189_() + w);
	}
	/** getType */
	public EntityType<?> m_6095_() { return type; }
	/** getUUID */
	public UUID m_20148_() { return uuid; }
	/** setDeltaMovement */
	public void m_20256_(Vec3 v) { motion = v; }
	public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
	/** getDeltaMovement */
	public Vec3 m_20184_() { return motion; }
	/** position */
	public Vec3 m_20182_() { return position; }
	/** getPosition(partialTick) */
	public Vec3 m_20318_(float partial) { return oldPosition.m_165921_(position, partial); }
	/** getBbHeight */
	public float m_20206_() { return type.height; }
	/** blockPosition */
	public BlockPos m_20183_() { return BlockPos.containing(position); }
	/** discard */
	public void m_146870_() { removed = true; }
	/** damageSources */
	public DamageSources m_269291_() { return new DamageSources(level.m_9598_()); }
	/** setSecondsOnFire */
	public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
	/** isShiftKeyDown */
	public boolean m_6144_() { return shiftKeyDown; }
	/** isCrouching */
	public boolean m_6047_() { return shiftKeyDown; }
	/** moveTo */
	public void m_146884_(Vec3 p) { position = oldPosition = p; }
	/** getEyePosition */
	public Vec3 m_146892_() { return position.m_82520_(0, eyeHeight(), 0); }
	/** getLookAngle */
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	/** getYRot */
	public float m_146908_() { return yRot; }
	/** getXRot */
	public float m_146909_() { return xRot; }
	/** setPos */
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
	/** getX */
	public double m_20185_() { return position.f_82479_; }
	/** getEyeY */
	public double m_20188_() { return position.f_82480_ + eyeHeight(); }
	/** getZ */
	public double m_20189_() { return position.f_82481_; }
	/** isInvulnerable */
	public boolean m_20147_() { return invulnerable; }
	/** push */
	public void m_5997_(double x, double y, double z) { motion = motion.m_82520_(x, y, z); }
	/** getRandom */
	public RandomSource m_217043_() { return f_19796_; }
	/** isInvisible */
	public boolean m_20145_() { return invisible; }
}
