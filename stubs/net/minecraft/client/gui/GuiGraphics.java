// Host stand-in: the screen; it keeps its colour, its pose and each texture drawn.
package net.minecraft.client.gui;

import java.util.*;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.resources.*;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, float u, float v, float[] color) {}

	private final PoseStack pose = new PoseStack();
	private final int width, height;
	public final float[] color = {1, 1, 1, 1};
	public final List<Blit> blits = new ArrayList<>();

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public PoseStack m_280168_() { return pose; }
	public int m_280182_() { return width; }
	public int m_280206_() { return height; }
	public void m_280246_(float r, float g, float b, float a) {
		color[0] = r;
		color[1] = g;
		color[2] = b;
		color[3] = a;
	}

	/**
	 * Only records texture, u, v and colour, ignoring position and sizes; the game draws the quad.
	 */
	public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		blits.add(new Blit(texture, u, v, color.clone()));
	}
}
