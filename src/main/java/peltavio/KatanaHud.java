/*
 * Draws a row of 16 glyphs from one script texture near the bottom centre of the screen while a
 * KatanaItem is held, fading in and out through KatanaHudState. The last held katana stack is
 * copied so the fade-out can still show its cooldown; a world change clears that copy and resets
 * the fade. Each glyph gets a pulsing background, then a hue-coloured overlay for the filled
 * share.
 */
package peltavio;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiEvent;

import tc4revival.client.LegacyGui;

public class KatanaHud {
	private static final ResourceLocation SCRIPT = ResourceLocation.parse("thaumcraft:textures/misc/script.png");
	private static final KatanaHudState STATE = new KatanaHudState();

	private static ClientLevel world;
	private static ItemStack last = ItemStack.f_41583_;

	public static void render(RenderGuiEvent.Post event) {
		Minecraft mc = Minecraft.m_91087_();
		if (world != mc.f_91073_) {
			world = mc.f_91073_;
			last = ItemStack.f_41583_;
			STATE.reset();
		}
		if (mc.f_91074_ == null)
			return;
		ItemStack current = mc.f_91074_.m_21205_();
		boolean active = current.m_41720_() instanceof KatanaItem;
		if (active)
			last = current.m_41777_();
		// While m_91104_() is true the step is 0 and the fade holds. Otherwise the partial tick is
		// the step, so full opacity needs steps summing to 30.
		float opacity = STATE.advance(active, mc.m_91104_() ? 0 : event.getPartialTick());
		if (!last.m_41619_() && opacity != 0) {
			int cooldown = last.m_41782_() ? last.m_41783_().m_128451_("cooldown") : 0;
			// During cooldown, fill is the stored cooldown over 140, so 70 gives 0.5. With no
			// cooldown it is m_21252_() over 20. Both are capped at 1.
			float fill = Math.min(1, cooldown > 0 ? cooldown / 140f : mc.f_91074_.m_21252_() / 20f);
			GuiGraphics gui = event.getGuiGraphics();
			gui.m_280168_().m_85836_();
			gui.m_280168_().m_85841_(0.315f, 0.315f, 0.315f);
			// Positions are divided by the 0.315 scale, so the row starts 30 scaled units right of
			// centre. It sits 150 scaled units above the bottom when m_7500_() is false and 100
			// when it is true.
			float x = gui.m_280182_() / 2f / 0.315f + 30;
			float y = gui.m_280206_() / 0.315f - (mc.f_91074_.m_7500_() ? 100 : 150);
			int t = mc.f_91074_.f_19797_;
			for (int i = 0; i < 16; i++) {
				float pulse = KatanaHudState.pulse(t, i);
				float red = (float) Math.sin((t + i * 5) / 5f) * 0.1f + 0.8f;
				float green = (float) Math.sin((t + i * 5) / 7f) * 0.1f + 0.7f;
				float alpha = KatanaHudState.backgroundAlpha(t, i, opacity);
				gui.m_280246_(red, green, 0.4f, alpha);
				draw(gui, i, x, y, pulse);
				// Glyph i is coloured while ceil(16 × fill) > i, so fill 0.5 colours glyphs 0–7. The
				// hue order reverses during cooldown.
				if (Math.ceil(16 * fill) > i) {
					int hue = Color.HSBtoRGB((cooldown > 0 ? 16 - i : i) / 16f * 0.3f, 1, 1);
					gui.m_280246_(((hue >> 16) & 255) / 255f, ((hue >> 8) & 255) / 255f, (hue & 255) / 255f, KatanaHudState.progressAlpha(t, i));
					draw(gui, i, x, y, pulse);
				}
			}
			gui.m_280246_(1, 1, 1, 1);
			gui.m_280168_().m_85849_();
		}
	}

	private static void draw(GuiGraphics gui, int i, float x, float y, float pulse) {
		gui.m_280168_().m_85836_();
		gui.m_280168_().m_252880_(x + i * 16 - pulse, y - pulse, 0);
		float s = (16 + 2 * pulse) / 16;
		gui.m_280168_().m_85841_(s, s, 1);
		LegacyGui.blit(gui, SCRIPT, 0, 0, 16, 16, i * 16, 0f, 16, 16, 256, 16);
		gui.m_280168_().m_85849_();
	}
}
