// Other mod replacement: the damage left after the protections of the armour worn.
package tc4revival.content;

import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import thaumcraft.api.equipment.*;

public class FortressProtection {
	/** A Fortress armour piece; one whose tag holds "mask" wears a mask. */
	public interface Piece {}

	/** Each protection takes its reduction of the amount, at most its remaining durability. */
	public static float absorb(LivingEntity wearer, DamageSource source, float amount) {
		int pieces = 0, masks = 0;
		for (ItemStack stack : wearer.m_6168_())
			if (stack.m_41720_() instanceof Piece) {
				pieces++;
				if (stack.m_41782_() && stack.m_41783_().m_128441_("mask")) masks++;
			}
		boolean magic = source.m_269533_(DamageTypeTags.WITCH_RESISTANT_TO);
		boolean elemental = source.m_269533_(DamageTypeTags.IS_FIRE);
		boolean bypass = source.m_269533_(DamageTypeTags.f_268490_);
		double taken = 0;
		for (ItemStack stack : wearer.m_6168_()) {
			if (stack.m_41619_()) continue;
			var p = ArmorProtectionProviders.protection(new ArmorProtectionProviders.Context(stack, source, magic, elemental, bypass, pieces, masks));
			if (p != null) taken += Math.min(amount * p.reduction(), p.remainingDurability());
		}
		return (float) Math.max(0, amount - taken);
	}
}
