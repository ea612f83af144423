/*
 * Adds armor protection for the mod's boots and for fortress pieces marked shadow. Setup registers
 * a provider with priority 100 that matches those stacks and computes a reduction from the armor
 * value and the damage context. Applies tells whether a wearer has any such piece, and absorb
 * hands the damage to FortressProtection.
 */
package peltavio;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import tc4revival.content.FortressProtection;

import thaumcraft.api.equipment.ArmorProtectionProviders;

public class TMProtection {
	public static boolean applies(LivingEntity wearer) {
		for (ItemStack stack : wearer.m_6168_()) {
			if (stack.m_41720_() instanceof TMArmor.Boots
				|| stack.m_41720_() instanceof TMArmor.Fortress fortress && fortress.shadow) return true;
		}
		return false;
	}

	public static void setup() {
		ArmorProtectionProviders.register("taintedmagic:armor", 100,
			stack -> stack.m_41720_() instanceof TMArmor.Boots
				|| stack.m_41720_() instanceof TMArmor.Fortress fortress && fortress.shadow,
			context -> {
				ItemStack stack = context.stack();
				ArmorItem armor = (ArmorItem) stack.m_41720_();
				int value = armor.m_40404_();
				// Magic or elemental damage raises priority from 0 to 1.
				int priority = context.magic() || context.elemental() ? 1 : 0;
				double reduction;
				if (armor instanceof TMArmor.Boots) {
					// Boots take value over 80 for magic or elemental and value over 90 otherwise,
					// with 0 for bypassing damage; value 3 gives 0.0375 against magic.
					reduction = context.magic() || context.elemental()
						? value / 80D
						: context.bypass() ? 0D : value / 90D;
				} else {
					// Fortress base is value over 35 for magic, 20 for elemental, 25 otherwise and
					// 0 when bypassing. It is then scaled by 0.75 plus 0.15 per fortress piece
					// plus 0.05 per mask, so value 3 against elemental with 4 pieces gives 0.15
					// times 1.35, which is 0.2025.
					double base = context.magic() ? value / 35D
						: context.elemental() ? value / 20D
						: context.bypass() ? 0D : value / 25D;
					reduction = base * (0.75D + 0.15D * context.fortressCount()
						+ 0.05D * context.masks());
				}
				// The third value is remaining durability plus one, floored at zero.
				return new ArmorProtectionProviders.Protection(priority, reduction,
					Math.max(0, stack.m_41776_() + 1 - stack.m_41773_()),
					context.source().m_276093_(DamageTypes.f_268671_), false);
			});
	}

	public static float absorb(LivingEntity wearer, DamageSource source, float amount) {
		return FortressProtection.absorb(wearer, source, amount);
	}
}
