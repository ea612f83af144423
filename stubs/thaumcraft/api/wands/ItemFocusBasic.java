// Other mod replacement: the base of wand foci, which keep their upgrade levels in their tag.
package thaumcraft.api.wands;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import tc4revival.content.*;

public abstract class ItemFocusBasic extends Item {
	public ItemFocusBasic() { super(new Properties().m_41487_(1)); }

	public static ItemStack attached(ItemStack wand) {
		return wand.m_41782_() ? ItemStack.m_41712_(wand.m_41783_().m_128469_("focus")) : ItemStack.f_41583_;
	}

	public int upgradeLevel(ItemStack focus, int id) {
		return focus.m_41782_() ? focus.m_41783_().m_128469_("upgrades").m_128451_(String.valueOf(id)) : 0;
	}

	/** Fits the upgrade once more, when the focus offers it at this rank and allows it. */
	public boolean applyUpgrade(ItemStack focus, Player player, FocusUpgrade upgrade, int rank) {
		if (!upgradesForRank(focus, rank).contains(upgrade) || !canApplyUpgrade(focus, player, upgrade, rank)) return false;
		CompoundTag upgrades = focus.m_41784_().m_128469_("upgrades");
		upgrades.m_128405_(String.valueOf(upgrade.id), upgradeLevel(focus, upgrade.id) + 1);
		focus.m_41783_().m_128365_("upgrades", upgrades);
		return true;
	}

	public List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank) { return List.of(FocusUpgrade.FRUGAL, FocusUpgrade.POTENCY); }

	public boolean canApplyUpgrade(ItemStack focus, Player player, FocusUpgrade upgrade, int rank) { return true; }

	public abstract InteractionResultHolder<ItemStack> cast(ItemStack wand, Level level, Player player, InteractionHand hand, BlockHitResult hit);

	public void usingTick(ItemStack wand, Player player, int ticks) {}
}
