// Other mod replacement: old-style texture drawing through GuiGraphics.
package tc4revival.client;

import net.minecraft.client.gui.*;
import net.minecraft.resources.*;

public class LegacyGui {
	public static void blit(GuiGraphics gui, ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		gui.blit(texture, x, y, width, height, u, v, uWidth, vHeight, textureWidth, textureHeight);
	}
}
