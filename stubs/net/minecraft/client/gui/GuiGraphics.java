// Stand-in for the host (Minecraft): the screen to draw on; it keeps its colour, its pose and
// each texture drawn, with the colour and pose it was drawn in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, Matrix4f pose, float u, float v, float[] color) {}

	private final PoseStack pose = new PoseStack();
	private final int width, height;
	public final float[] color = {1, 1, 1, 1};
	public final List<Blit> blits = new ArrayList<>();

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** pose */
	public PoseStack m_280168_() { return pose; }
	/** guiWidth */
	public int m_280182_() { return width; }
	/** guiHeight */
	public int m_280206_() { return height; }
	/** setColor */
	public void m_280246_(float r, float g, float b, float a) {
		color[0] = r;
		color[1] = g;
		color[2] = b;
		color[3] = a;
	}

	public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		blits.add(new Blit(texture, new Matrix4f(pose.m_85850_().m_252922_()).translate(x, y, 0), u, v, color.clone()));
	}
}
