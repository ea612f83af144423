// Host stand-in: posted when a living entity is about to take damage.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

/**
 * Cannot be cancelled here, while Forge's event of this name is cancelable.
 */
public class LivingHurtEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;
	private float amount;

	public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount) {
		this.entity = entity;
		this.source = source;
		this.amount = amount;
	}

	public LivingEntity getEntity() { return entity; }
	public DamageSource getSource() { return source; }
	public float getAmount() { return amount; }
	public void setAmount(float amount) { this.amount = amount; }
}
