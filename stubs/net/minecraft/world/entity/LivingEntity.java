// Stand-in for the host (Minecraft): health, effects, attributes, equipment and item use.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	public float health = 20, maxHealth = 20;
	public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	public final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final ItemStack[] slots = new ItemStack[EquipmentSlot.values().length];
	public ItemStack useItem = ItemStack.f_41583_;
	public int useItemRemaining;
	public InteractionHand usedHand = InteractionHand.MAIN_HAND;
	public HumanoidArm mainArm = HumanoidArm.RIGHT;
	public boolean swinging;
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
		health = Math.max(0, health - Math.max(0, event.getAmount()));
		lastDamageSource = source;
		return true;
	}

	/** heal */
	public void m_5634_(float amount) { if (health > 0) health = Math.min(maxHealth, health + amount); }
	/** getMaxHealth */
	public float m_21233_() { return maxHealth; }
	/** getHealth */
	public float m_21223_() { return health; }
	/** addEffect */
	public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
	/** getEffect */
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	/** getAttribute */
	public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

	/** getItemBySlot */
	public ItemStack m_6844_(EquipmentSlot slot) { return slots[slot.ordinal()]; }
	/** setItemSlot */
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { slots[slot.ordinal()] = stack; }
	/** getItemInHand */
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	/** setItemInHand */
	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	/** getMainHandItem */
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	/** getArmorSlots */
	public Iterable<ItemStack> m_6168_() {
		return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
	}
	/** getMainArm */
	public HumanoidArm m_5737_() { return mainArm; }
	/** swing */
	public void m_21011_(InteractionHand hand, boolean update) { swinging = true; }

	/** startUsingItem */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_6117_()) return;
		useItem = stack;
		useItemRemaining = stack.m_41720_().m_8105_(stack);
		usedHand = hand;
	}
	/** isUsingItem */
	public boolean m_6117_() { return !useItem.m_41619_(); }
	/** getTicksUsingItem */
	public int m_21252_() { return m_6117_() ? useItem.m_41720_().m_8105_(useItem) - useItemRemaining : 0; }
	/** getUsedItemHand */
	public InteractionHand m_7655_() { return usedHand; }
	/** stopUsingItem */
	public void m_5810_() { useItem = ItemStack.f_41583_; useItemRemaining = 0; }
	/** releaseUsingItem: the item is told how many ticks were left */
	public void m_21253_() {
		if (m_6117_()) useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
		m_5810_();
	}

	/** Ticks the item in use, and stops it when its time runs out. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_6117_()) {
			useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
			if (m_6117_() && --useItemRemaining <= 0) m_5810_();
		}
	}
}
