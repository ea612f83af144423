// Host stand-in: the client, with its level, player, pause flag and buffers.
package net.minecraft.client;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public boolean paused;
	private final RenderBuffers renderBuffers = new RenderBuffers();

	public static Minecraft m_91087_() { return INSTANCE; }
	public boolean m_91104_() { return paused; }
	public RenderBuffers m_91269_() { return renderBuffers; }
	/**
	 * Makes a new dispatcher and model set on each call; the game returns its single shared ones.
	 */
	public BlockEntityRenderDispatcher m_167982_() { return new BlockEntityRenderDispatcher(); }
	public EntityModelSet m_167973_() { return new EntityModelSet(); }
}
