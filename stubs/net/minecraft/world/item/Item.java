// Host stand-in: an item and the hooks the host calls.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import com.google.common.collect.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.extensions.common.*;

public class Item implements ItemLike {
	protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	public final int maxDamage;
	public IClientItemExtensions renderProperties;

	public Item(Properties properties) {
		maxDamage = properties.durability;
		initializeClient(e -> renderProperties = e);
	}

	public Item m_5456_() { return this; }

	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
	public int m_8105_(ItemStack stack) { return 0; }
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
	public void m_5929_(Level level, LivingEntity user, ItemStack stack, int remaining) {}
	public void m_5551_(ItemStack stack, Level level, LivingEntity user, int remaining) {}
	public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected) {}
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

	public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return HashMultimap.create(); }

	public static class Properties {
		int durability;

		/**
		 * Stack size and rarity are ignored in this stub, while the game's Properties keeps both.
		 */
		public Properties m_41487_(int size) { return this; }
		public Properties m_41497_(Rarity r) { return this; }
		public Properties m_41499_(int d) { if (durability == 0) durability = d; return this; }
	}
}
