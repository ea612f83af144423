// Other mod replacement: its render types (plain: a name and a texture).
package tc4revival.client;

import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public class TCRenderTypes {
	public static RenderType softParticles(ResourceLocation texture) { return new RenderType("tc_soft_particles", texture); }

	public static RenderType runes(ResourceLocation texture) { return new RenderType("tc_runes", texture); }
}
