// Stand-in for the host (Minecraft and Forge's additions): an item and the hooks the host calls.
package net.minecraft.world.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
	/** BASE_ATTACK_DAMAGE_UUID */
	protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	/** BASE_ATTACK_SPEED_UUID */
	protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	public final int maxStackSize, maxDamage;
	public final Rarity rarity;
	/** Forge: the client extensions given by initializeClient, kept as Forge keeps them. */
	public IClientItemExtensions renderProperties;

	public Item(Properties properties) {
		maxStackSize = properties.stacksTo;
		maxDamage = properties.durability;
		rarity = properties.rarity;
		initializeClient(e -> renderProperties = e);
	}

	public Item m_5456_() { return this; }

	/** hurtEnemy */
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	/** getUseAnimation */
	public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
	/** getUseDuration */
	public int m_8105_(ItemStack stack) { return 0; }
	/** use */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
	/** onUseTick */
	public void m_5929_(Level level, LivingEntity user, ItemStack stack, int remaining) {}
	/** releaseUsing */
	public void m_5551_(ItemStack stack, Level level, LivingEntity user, int remaining) {}
	/** inventoryTick */
	public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected) {}
	/** appendHoverText */
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

	public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return HashMultimap.create(); }

	public static class Properties {
		int stacksTo = 64, durability;
		Rarity rarity = Rarity.COMMON;

		/** stacksTo */
		public Properties m_41487_(int size) { stacksTo = size; return this; }
		/** rarity */
		public Properties m_41497_(Rarity r) { rarity = r; return this; }
		/** defaultDurability */
		public Properties m_41499_(int d) { if (durability == 0) durability = d; return this; }
	}
}
