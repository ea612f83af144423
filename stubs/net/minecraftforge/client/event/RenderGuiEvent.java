// Host stand-in: posted on the Forge bus as the HUD is drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.*;
import net.minecraftforge.eventbus.api.*;

public abstract class RenderGuiEvent extends Event {
	private final GuiGraphics graphics;
	private final float partialTick;

	/**
	 * Carries no window, unlike Forge's event, which also gives the game window.
	 */
	protected RenderGuiEvent(GuiGraphics graphics, float partialTick) {
		this.graphics = graphics;
		this.partialTick = partialTick;
	}

	public GuiGraphics getGuiGraphics() { return graphics; }
	public float getPartialTick() { return partialTick; }

	public static class Post extends RenderGuiEvent {
		public Post(GuiGraphics graphics, float partialTick) { super(graphics, partialTick); }
	}
}
