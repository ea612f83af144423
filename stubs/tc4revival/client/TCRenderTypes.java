// Replacement for the other mod: its render types (plain: a name and a texture).
package tc4revival.client;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class TCRenderTypes {
	public static RenderType softParticles(ResourceLocation texture) { return new RenderType("tc_soft_particles", texture); }

	public static RenderType runes(ResourceLocation texture) { return new RenderType("tc_runes", texture); }
}
