// Stand-in for the host (Minecraft): a way of drawing, named, with its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
	private static final RenderType CUTOUT = new RenderType("cutout", null);

	/** cutout */
	public static RenderType m_110463_() { return CUTOUT; }
	/** entityCutoutNoCull */
	public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
}
