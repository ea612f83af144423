// Host stand-in: a player, whose main hand is the inventory's first slot.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
	public static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
	private final Inventory inventory = new Inventory();
	public boolean creative;

	protected Player(Level level) { super(TYPE, level); }

	@Override
	public float eyeHeight() { return 1.62F; }
	public boolean m_7500_() { return creative; }
	public boolean m_7099_(Player other) { return true; }
	public Inventory m_150109_() { return inventory; }
	public double getEntityReach() { return creative ? 5 : 3; }

	/**
	 * The main hand is always slot 0 here, while the game uses the player's selected hotbar slot.
	 */
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.f_35974_.get(0) : super.m_6844_(slot); }

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND) inventory.f_35974_.set(0, stack);
		else super.m_8061_(slot, stack);
	}

	/** Ticks every stack in the inventory, as the host does each player tick. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		for (int i = 0; i < inventory.f_35974_.size(); i++) {
			ItemStack stack = inventory.f_35974_.get(i);
			if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, i, i == 0);
		}
	}
}
