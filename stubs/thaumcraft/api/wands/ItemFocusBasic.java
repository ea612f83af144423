// Replacement for the other mod: the base of wand foci. A focus keeps its upgrade levels
// in its tag, and a wand keeps its focus in its own.
package thaumcraft.api.wands;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import tc4revival.content.FocusUpgrade;

public abstract class ItemFocusBasic extends Item {
	public ItemFocusBasic() { super(new Properties().m_41487_(1)); }

	/** The focus stack that a wand stack holds, or EMPTY. */
	public static ItemStack attached(ItemStack wand) {
		return wand.m_41782_() ? ItemStack.m_41712_(wand.m_41783_().m_128469_("focus")) : ItemStack.f_41583_;
	}

	/** How many times the upgrade with this id is fitted on the focus. */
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

	/** Casting from a wand: hit is the block looked at, or null. */
	public abstract InteractionResultHolder<ItemStack> cast(ItemStack wand, Level level, Player player, InteractionHand hand, BlockHitResult hit);

	/** Each tick while a wand holding this focus is in use. */
	public void usingTick(ItemStack wand, Player player, int ticks) {}
}
