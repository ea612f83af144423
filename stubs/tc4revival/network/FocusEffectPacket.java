// Replacement for the other mod: a focus burst for nearby clients (plain: sends nothing).
package tc4revival.network;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FocusEffectPacket {
	public static void burst(Level level, Vec3 at, float size) {}
}
