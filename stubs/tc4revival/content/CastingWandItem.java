// Other mod replacement: a wand holding vis by aspect and one focus, which it casts.
package tc4revival.content;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import tc4revival.aspect.*;
import thaumcraft.api.wands.*;

public class CastingWandItem extends Item {
	public CastingWandItem() { super(new Properties().m_41487_(1)); }

	public static void attach(ItemStack wand, ItemStack focus) { wand.m_41784_().m_128365_("focus", focus.m_41739_(new CompoundTag())); }

	public static int vis(ItemStack wand, Aspect aspect) { return wand.m_41782_() ? wand.m_41783_().m_128469_("vis").m_128451_(aspect.tag()) : 0; }

	public static void setVis(ItemStack wand, Aspect aspect, int amount) {
		CompoundTag vis = wand.m_41784_().m_128469_("vis");
		vis.m_128405_(aspect.tag(), amount);
		wand.m_41783_().m_128365_("vis", vis);
	}

	/** Takes every amount, or nothing when any aspect is short; simulate only checks. */
	public boolean consumeForPlayer(ItemStack wand, Player player, Map<Aspect, Integer> amounts, boolean crafting, boolean simulate, boolean notify) {
		if (amounts.entrySet().stream().anyMatch(e -> vis(wand, e.getKey()) < e.getValue())) return false;
		if (!simulate) amounts.forEach((aspect, amount) -> setVis(wand, aspect, vis(wand, aspect) - amount));
		return true;
	}

	public float focusPotency(ItemStack wand, Player player) { return focusUpgrade(wand, FocusUpgrade.POTENCY); }

	public int focusUpgrade(ItemStack wand, FocusUpgrade upgrade) {
		ItemStack focus = ItemFocusBasic.attached(wand);
		return focus.m_41720_() instanceof ItemFocusBasic item ? item.upgradeLevel(focus, upgrade.id) : 0;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack wand = player.m_21120_(hand);
		if (!(ItemFocusBasic.attached(wand).m_41720_() instanceof ItemFocusBasic focus)) return super.m_7203_(level, player, hand);
		Vec3 eye = player.m_146892_();
		return focus.cast(wand, level, player, hand, level.clipBlocks(eye, eye.m_82549_(player.m_20154_().m_82490_(5))));
	}

	@Override
	public int m_8105_(ItemStack stack) { return 72000; }

	@Override
	public void m_5929_(Level level, LivingEntity user, ItemStack wand, int remaining) {
		if (user instanceof Player player && ItemFocusBasic.attached(wand).m_41720_() instanceof ItemFocusBasic focus)
			focus.usingTick(wand, player, m_8105_(wand) - remaining);
	}
}
