// Host stand-in: an item with its count and tag.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
	private final Item item;
	public int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() { return item; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public ItemStack m_41777_() {
		if (m_41619_()) return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}
	public boolean m_41782_() { return tag != null; }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	public int m_41776_() { return item.maxDamage; }
	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	/**
	 * Stores the value as given; the game clamps negative damage to zero.
	 */
	public void m_41721_(int damage) { m_41784_().m_128405_("Damage", damage); }

	public CompoundTag m_41739_(CompoundTag out) {
		out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
		// Written as an int here; the game saves the count as a byte.
		out.m_128405_("Count", count);
		if (tag != null) out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	public static ItemStack m_41712_(CompoundTag in) {
		Item item = in.m_128441_("id") ? ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(in.m_128461_("id"))) : null;
		if (item == null) return f_41583_;
		ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
		if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").m_6426_();
		return stack;
	}
}
