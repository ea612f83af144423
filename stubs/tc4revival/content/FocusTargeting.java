// Other mod replacement: the entity a player points at.
package tc4revival.content;

import java.util.function.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class FocusTargeting {
	/** The nearest entity within range whose padded box the line of sight meets. */
	public static Entity pointed(Player player, double minRange, double range, double padding, Predicate<Entity> filter) {
		Vec3 eye = player.m_146892_(), end = eye.m_82549_(player.m_20154_().m_82490_(range));
		Entity pointed = null;
		double nearest = range;
		for (Entity e : player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(range + padding), filter)) {
			Vec3 at = e.m_20191_().m_82400_(padding).clip(eye, end).orElse(null);
			double distance = at == null ? -1 : at.m_82554_(eye);
			if (at != null && distance >= minRange && distance <= nearest) {
				nearest = distance;
				pointed = e;
			}
		}
		return pointed;
	}
}
