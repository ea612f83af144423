// Host stand-in: an entity's position, motion, box, id, age and removal.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	public Vec3 position = Vec3.f_82478_, oldPosition = Vec3.f_82478_, motion = Vec3.f_82478_;
	public float yRot, xRot;
	public boolean removed, shiftKeyDown;
	public int fireTicks;
	public int f_19797_;
	/**
	 * Every entity here starts with random seed 0, whereas the game seeds each one at random.
	 */
	protected RandomSource f_19796_ = new RandomSource(0);
	public boolean f_19864_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
	}

	protected abstract void m_8097_();
	protected abstract void m_7380_(CompoundTag tag);
	protected abstract void m_7378_(CompoundTag tag);

	/**
	 * Does nothing here, while the game's tick handles fire, water and portals.
	 */
	public void m_8119_() {}
	public Packet<ClientGamePacketListener> m_5654_() { return null; }
	public boolean m_6469_(DamageSource source, float amount) { return false; }

	public float eyeHeight() { return type.height * 0.85F; }
	public Level m_9236_() { return level; }
	public boolean m_6084_() { return !removed; }
	public double m_20280_(Entity e) { double d = m_20270_(e); return d * d; }
	public float m_20270_(Entity e) { return (float) position.m_82554_(e.position); }
	public AABB m_20191_() {
		double w = type.width / 2;
		return new AABB(m_20185_() - w, position.f_82480_, m_20189_() - w, m_20185_() + w, position.f_82480_ + type.height, m_20189_() + w);
	}
	public EntityType<?> m_6095_() { return type; }
	public UUID m_20148_() { return uuid; }
	public void m_20256_(Vec3 v) { motion = v; }
	public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
	public Vec3 m_20184_() { return motion; }
	public Vec3 m_20182_() { return position; }
	public Vec3 m_20318_(float partial) { return oldPosition.m_165921_(position, partial); }
	public float m_20206_() { return type.height; }
	public BlockPos m_20183_() { return BlockPos.containing(position); }
	public void m_146870_() { removed = true; }
	public DamageSources m_269291_() { return new DamageSources(level.m_9598_()); }
	public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
	public boolean m_6144_() { return shiftKeyDown; }
	/**
	 * Follows the shift key here, while the game checks for the crouching pose.
	 */
	public boolean m_6047_() { return shiftKeyDown; }
	public void m_146884_(Vec3 p) { position = oldPosition = p; }
	public Vec3 m_146892_() { return position.m_82520_(0, eyeHeight(), 0); }
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public double m_20185_() { return position.f_82479_; }
	public double m_20188_() { return position.f_82480_ + eyeHeight(); }
	public double m_20189_() { return position.f_82481_; }
	/**
	 * Always false here, while the game reads the entity's invulnerable flag.
	 */
	public boolean m_20147_() { return false; }
	public void m_5997_(double x, double y, double z) { motion = motion.m_82520_(x, y, z); }
	public RandomSource m_217043_() { return f_19796_; }
	/**
	 * Always false here, while the game reads the invisibility flag.
	 */
	public boolean m_20145_() { return false; }
}
