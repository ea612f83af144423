// Other mod replacement: who a caster's area effects may strike.
package thaumcraft.api.wands;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class WandActors {
	public static boolean canTarget(Player source, LivingEntity target) { return !(target instanceof Player p) || source.m_7099_(p); }
}
