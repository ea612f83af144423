/*
 * A projectile steered only inside a ServerLevel: on every tenth count of f_19797_ it re-aims at
 * the entity whose UUID is in target, and it ends in a burst once that entity is unusable or the
 * count passes 300. Between re-aims its velocity decays by 0.85 per call. Hits rebound off most
 * blocks, or damage an entity other than m_19749_() and end the shard.
 */
package peltavio;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.network.FocusEffectPacket;

public class HomingShardProjectile extends ThrowableProjectile implements IEntityAdditionalSpawnData {
	/**
	 * strength raises hit damage, and persistent allows retargeting. target is resolved from its
	 * UUID on each server call. targetType, when set, limits retargeting to entities whose type
	 * registry key equals it; null accepts any living entity.
	 */
	public float strength;
	public boolean persistent;
	public UUID target;
	public ResourceLocation targetType;

	public HomingShardProjectile(EntityType<? extends HomingShardProjectile> type, Level world) {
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
		if (m_9236_() instanceof ServerLevel) {
			Entity selected = target == null ? null : ((ServerLevel)m_9236_()).m_8791_(target);
			// Retargeting runs only when persistent is set and the current target is missing,
			// fails m_6084_(), or has m_20280_ above 1250; a non-persistent shard keeps its target
			// and expires with it.
			if (persistent && (selected == null || !selected.m_6084_() || m_20280_(selected) > 1250)) {
				// findFirst takes the first match in the returned list, not the nearest, and
				// m_19749_() is filtered out. If nothing matches, selected stays unusable and the
				// shard expires just below.
				Entity replacement = m_9236_().m_6249_(this, m_20191_().m_82400_(16.0D), e ->
						e instanceof LivingEntity && e != m_19749_() && e.m_6084_() &&
								(targetType == null || targetType.equals(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())))).stream().findFirst().orElse(null);
				if (replacement != null) {
					target = replacement.m_20148_();
					selected = replacement;
				}
			}
			if (selected != null && selected.m_6084_() && f_19797_ <= 300) {
				// Re-aiming happens only every tenth count. With the 0.85 damping below, a speed
				// of 1 falls to about 0.23 after nine more calls, and then the next re-aim resets
				// it.
				if (f_19797_ % 10 == 0) {
					double distance = m_20270_(selected);
					// The aim point is 0.6 of the target's m_20206_() above its position. The
					// offset to it is divided by distance, so a 20-long offset to a target 20 away
					// gives a velocity near 1. The guard keeps the divisor off zero.
					if (distance > 0.0001)
						m_20256_(selected.m_20182_().m_82520_(0, selected.m_20206_() * 0.6, 0).m_82546_(m_20182_()).m_82490_(1 / distance));
					TMRuntime.sound(m_9236_(), m_20183_(), "taintedmagic:shard", 0.1f, 2 * f_19796_.m_188501_());
				}
			} else {
				FocusEffectPacket.burst(m_9236_(), m_20182_(), 0.3F);
				m_146870_();
				return;
			}
		}
		m_20256_(m_20184_().m_82490_(0.85));
		if (m_9236_().f_46443_)
			TMEffects.localSparkles(m_9236_(), m_20182_(), 1, 0, 0.5f, 0);
	}

	@Override
	protected void m_6532_(HitResult hit) {
		if (hit instanceof BlockHitResult) {
			BlockState state = m_9236_().m_8055_(((BlockHitResult)hit).m_82425_());
			// Velocity flips and shrinks to 0.8 of its size, except on blocks that match either
			// tag or either block, where it is left unchanged.
			if (!state.m_204336_(BlockTags.f_13035_) && !state.m_204336_(BlockTags.f_278411_) && !state.m_60713_(Blocks.f_50033_) && !state.m_60713_(Blocks.f_50142_))
				m_20256_(m_20184_().m_82490_(-0.8));
		} else if (hit instanceof EntityHitResult) {
			EntityHitResult e = (EntityHitResult) hit;
			if (e.m_82443_() != m_19749_() && !m_9236_().f_46443_) {
				// Damage is 2 + 0.5 × strength, so strength 4 deals 4.
				e.m_82443_().m_6469_(m_269291_().m_269104_(this, m_19749_()), 2 + 0.5f * strength);
				TMRuntime.sound(m_9236_(), m_20183_(), "thaumcraft:zap", 1.0F, 1.0f + (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F);
				FocusEffectPacket.burst(m_9236_(), m_20182_(), 0.3F);
				m_146870_();
			}
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void writeSpawnData(FriendlyByteBuf buffer) {
		// Only strength is sent in spawn data; the targeting fields are used only in the
		// ServerLevel branch.
		buffer.writeFloat(strength);
	}

	@Override
	public void readSpawnData(FriendlyByteBuf buffer) {
		strength = buffer.readFloat();
	}

	@Override
	public void m_7380_(CompoundTag nbt) {
		super.m_7380_(nbt);
		nbt.m_128350_("Strength", strength);
		nbt.m_128379_("Persistent", persistent);
		if (target != null)
			nbt.m_128362_("Target", target);
		if (targetType != null)
			nbt.m_128359_("TargetType", targetType.toString());
	}

	@Override
	public void m_7378_(CompoundTag nbt) {
		super.m_7378_(nbt);
		strength = nbt.m_128457_("Strength");
		persistent = nbt.m_128471_("Persistent");
		target = nbt.m_128403_("Target") ? nbt.m_128342_("Target") : null;
		targetType = nbt.m_128441_("TargetType") ? ResourceLocation.m_135820_(nbt.m_128461_("TargetType")) : null;
	}
}
