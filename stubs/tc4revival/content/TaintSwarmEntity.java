// Other mod replacement: a swarm that attacks its target.
package tc4revival.content;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class TaintSwarmEntity extends Mob {
	public boolean summoned;

	public TaintSwarmEntity(EntityType<? extends TaintSwarmEntity> type, Level level) {
		super(type, level);
		attributes.put(Attributes.f_22281_, new AttributeInstance(2));
	}

	public void summoned(boolean summoned) { this.summoned = summoned; }
}
