// Other mod replacement: a focus burst for nearby clients (plain: sends nothing).
package tc4revival.network;

import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class FocusEffectPacket {
	public static void burst(Level level, Vec3 at, float size) {}
}
