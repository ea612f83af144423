// Replacement for the other mod: who a caster's area effects may strike.
package thaumcraft.api.wands;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class WandActors {
	/** A player is struck only where the caster may harm players. */
	public static boolean canTarget(Player source, LivingEntity target) { return !(target instanceof Player p) || source.m_7099_(p); }
}
