// Host stand-in: health, effects, attributes, equipment and item use.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	public float health = 20, maxHealth = 20;
	public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	public final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final ItemStack[] slots = new ItemStack[EquipmentSlot.values().length];
	public ItemStack useItem = ItemStack.f_41583_;
	public int useItemRemaining;
	public InteractionHand usedHand = InteractionHand.MAIN_HAND;
	public DamageSource lastDamageSource;

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		java.util.Arrays.fill(slots, ItemStack.f_41583_);
	}

	@Override
	protected void m_8097_() {}
	@Override
	protected void m_7380_(CompoundTag tag) {}
	@Override
	protected void m_7378_(CompoundTag tag) {}

	@Override
	public boolean m_6084_() { return super.m_6084_() && health > 0; }

	/** Forge's hurt event may change the amount before it is taken from health. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_() || m_20147_()) return false;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		// Unlike in the game, no armor, resistance or hurt cooldown applies here; only the event's
		// amount, floored at 0, comes off health.
		health = Math.max(0, health - Math.max(0, event.getAmount()));
		lastDamageSource = source;
		return true;
	}

	public void m_5634_(float amount) { if (health > 0) health = Math.min(maxHealth, health + amount); }
	public float m_21233_() { return maxHealth; }
	public float m_21223_() { return health; }
	/**
	 * Replaces any effect of the same kind, while the game merges them and keeps the stronger or
	 * longer one.
	 */
	public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

	public ItemStack m_6844_(EquipmentSlot slot) { return slots[slot.ordinal()]; }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { slots[slot.ordinal()] = stack; }
	private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slot(hand)); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(slot(hand), stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public Iterable<ItemStack> m_6168_() {
		return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
	}
	public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
	/**
	 * Does nothing here, while the game plays the arm swing.
	 */
	public void m_21011_(InteractionHand hand, boolean update) {}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_6117_()) return;
		useItem = stack;
		useItemRemaining = stack.m_41720_().m_8105_(stack);
		usedHand = hand;
	}
	public boolean m_6117_() { return !useItem.m_41619_(); }
	public int m_21252_() { return m_6117_() ? useItem.m_41720_().m_8105_(useItem) - useItemRemaining : 0; }
	public InteractionHand m_7655_() { return usedHand; }
	public void m_5810_() { useItem = ItemStack.f_41583_; useItemRemaining = 0; }
	public void m_21253_() {
		if (m_6117_()) useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
		m_5810_();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_6117_()) {
			useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
			// At 0 the use just stops here, while the game finishes using the item instead.
			if (m_6117_() && --useItemRemaining <= 0) m_5810_();
		}
	}
}
