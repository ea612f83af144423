// Replacement for the other mod: a swarm that attacks its target.
package tc4revival.content;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class TaintSwarmEntity extends Mob {
	public boolean summoned;

	public TaintSwarmEntity(EntityType<? extends TaintSwarmEntity> type, Level level) {
		super(type, level);
		attributes.put(Attributes.f_22281_, new AttributeInstance(2));
	}

	/** A summoned swarm serves its caster. */
	public void summoned(boolean summoned) { this.summoned = summoned; }
}
