// Host stand-in: a way of drawing, named, with its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public record RenderType(String name, ResourceLocation texture) {
	private static final RenderType CUTOUT = new RenderType("cutout", null);

	public static RenderType m_110463_() { return CUTOUT; }
	public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
}
