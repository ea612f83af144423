/*
 * A weapon with material levels 0–2, whose damage and warp come from per-material arrays, and with
 * an optional inscription tag whose value 0, 1 or 2 picks the on-hit effect, damage type and
 * release ability. m_7203_ calls m_6672_ unless the cooldown tag is positive. Once at least 20 of
 * the 72000 use counts have passed, m_5551_ either runs the inscription ability and sets cooldown
 * to 140, or damages the entity from FocusTargeting.pointed. The second path runs with no
 * inscription or while m_6144_() holds. m_6883_ counts the cooldown down by one per call.
 */
package peltavio;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import tc4revival.content.ExplosiveOrbEntity;
import tc4revival.content.FocusTargeting;
import tc4revival.content.RepairableItem;

import thaumcraft.api.IWarpingGear;

public class KatanaItem extends Item implements IWarpingGear, RepairableItem {
	/**
	 * material indexes the arrays in damage() and getWarp(), so a value outside 0–2 throws
	 * ArrayIndexOutOfBoundsException there.
	 */
	public final int material;

	public KatanaItem(int material) {
		super(new Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
		this.material = material;
	}

	public static DamageSource source(Player player, ItemStack stack) {
		if (stack.m_41782_() && stack.m_41783_().m_128441_("inscription")) {
			// Inscription 0 maps to katana_fire and any other value to katana_magic. The type is
			// looked up in the damage-type registry under that key.
			String type = stack.m_41783_().m_128451_("inscription") == 0 ? "katana_fire" : "katana_magic";
			return new DamageSource(player.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("taintedmagic:" + type))), player);
		} else
			return player.m_269291_().m_269075_(player);
	}

	public static DamageSource chargedSource(Player player) {
		Holder.Reference<DamageType> reference = player.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_);
		// The anonymous subclass also reports membership in DamageTypeTags.f_268490_, on top of
		// the tags of its base type.
		return new DamageSource(reference, player) {
			@Override
			public boolean m_269533_(TagKey<DamageType> tag) {
				return tag.equals(DamageTypeTags.f_268490_) || super.m_269533_(tag);
			}
		};
	}

	public float damage() {
		return new float[] {14.25f, 17.5f, 20.75f}[material];
	}

	@Override
	public int getWarp(ItemStack stack, Player player) {
		return new int[] {0, 3, 7}[material];
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		HashMultimap<Attribute, AttributeModifier> ret = HashMultimap.create();
		if (slot == EquipmentSlot.MAINHAND) {
			ret.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -2.4D, AttributeModifier.Operation.ADDITION));
			// The damage modifier is damage() - 1, for example 13.25 for material 0.
			ret.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Katana damage", damage() - 1, AttributeModifier.Operation.ADDITION));
		}
		return ret;
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// Effects add up by material: material 1 applies f_19613_ for 60, and material 2 applies
		// that plus f_19612_ for 120.
		if (material > 0)
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60));
		if (material == 2)
			target.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 120));
		if (stack.m_41782_() && stack.m_41783_().m_128441_("inscription"))
			switch (stack.m_41783_().m_128451_("inscription")) {
				case 0:
					target.m_20254_(3);
					break;
				case 1:
					target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140));
					break;
				case 2:
					target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60));
			}
		TMRuntime.sound(attacker.m_9236_(), attacker.m_20183_(), "thaumcraft:swing", 1.0F, 1.0F);
		return true;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// A positive cooldown refuses use, so the release ability cannot fire again until m_6883_
		// has counted the cooldown to zero.
		if (stack.m_41782_() && stack.m_41783_().m_128451_("cooldown") > 0)
			return InteractionResultHolder.m_19100_(stack);
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(stack);
	}

	@Override
	public void m_5929_(Level world, LivingEntity player, ItemStack stack, int time) {
		if (!world.f_46443_ && player.f_19797_ % 5 == 0)
			TMRuntime.sound(world, player.m_20183_(), "thaumcraft:wind", 0.1f, 0.9f);
	}

	@Override
	public void m_5551_(ItemStack stack, Level world, LivingEntity user, int leftTime) {
		if (!world.f_46443_ && user instanceof Player) {
			Player player = (Player) user;
			// Elapsed use is 72000 minus leftTime. For example, leftTime 71985 means 15, which
			// does nothing, while 71980 meets the 20 threshold.
			if (m_8105_(stack) - leftTime >= 20) {
				boolean set = stack.m_41782_() && stack.m_41783_().m_128441_("inscription");
				// Sneaking with an inscription falls through to the plain charged strike and sets
				// no cooldown.
				if (set && !player.m_6144_()) {
					switch (stack.m_41783_().m_128451_("inscription")) {
						case 0:
							world.m_7967_(new ExplosiveOrbEntity(world, player, damage() * 0.25f, false));
							break;
						case 1:
							MagicFocus.shockwave(player, 10, damage() * 0.25f, 5, 1.5, false);
							break;
						case 2:
							// Heals half of m_21233_() minus m_21223_(), so 20 and 4 give 8.
							player.m_5634_((player.m_21233_() - player.m_21223_()) * 0.5f);
							for (LivingEntity other : world.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(5.0D))) {
								if (other != player)
									other.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
							}
							player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1));
							player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120, 1));
							TMEffects.healing(world, player.m_20182_().m_82520_(0, 1, 0));
							TMRuntime.sound(world, player.m_20183_(), "thaumcraft:wand", 1.0F, 1.0F);
							break;
					}
					// The cooldown is set even for an inscription value outside 0–2, for which no
					// case runs.
					stack.m_41784_().m_128405_("cooldown", 140);
				} else {
					Entity target = FocusTargeting.pointed(player, 0, player.getEntityReach(), 0, e -> e instanceof LivingEntity);
					// Players are hit only when m_7099_ allows it. Damage is damage() × 1.5, or ×
					// 2.5 when the 0–9 roll is 0, giving 21.375 or 35.625 for material 0.
					if (target instanceof LivingEntity && (!(target instanceof Player) || player.m_7099_((Player) target)))
						((LivingEntity) target).m_6469_(chargedSource(player), damage() * (1.5f + (world.f_46441_.m_188503_(10) == 0 ? 1 : 0)));
					TMRuntime.sound(world, player.m_20183_(), "thaumcraft:swing", 1.0F, 1.0F);
				}
				player.m_21011_(player.m_7655_(), true);
			}
		}
	}

	@Override
	public void m_6883_(ItemStack stack, Level world, Entity player, int slot, boolean held) {
		// The decrement ignores held, so 140 reaches 0 after 140 calls.
		if (stack.m_41782_() && stack.m_41783_().m_128451_("cooldown") > 0)
			stack.m_41783_().m_128405_("cooldown", stack.m_41783_().m_128451_("cooldown") - 1);
	}

	@Override
	public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag advanced) {
		if (material > 0)
			tooltip.add(Component.m_237115_(material == 1 ? "enchantment.special.sapless" : "enchantment.special.sapgreat"));
		// The translation key embeds the stored inscription number, so each value needs its own
		// text.katana.inscription entry.
		if (stack.m_41782_() && stack.m_41783_().m_128441_("inscription"))
			tooltip.add(Component.m_237115_("text.katana.inscription." + stack.m_41783_().m_128451_("inscription")));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new TMClient.ItemExtension());
	}
}
