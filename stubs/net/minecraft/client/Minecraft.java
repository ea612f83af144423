// Stand-in for the host (Minecraft): the client, with its level, player, pause flag and buffers.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** level */
	public ClientLevel f_91073_;
	/** player */
	public LocalPlayer f_91074_;
	public boolean paused;
	private final RenderBuffers renderBuffers = new RenderBuffers();

	/** getInstance */
	public static Minecraft m_91087_() { return INSTANCE; }
	/** isPaused */
	public boolean m_91104_() { return paused; }
	/** renderBuffers */
	public RenderBuffers m_91269_() { return renderBuffers; }
	/** getBlockEntityRenderDispatcher */
	public BlockEntityRenderDispatcher m_167982_() { return new BlockEntityRenderDispatcher(); }
	/** getEntityModels */
	public EntityModelSet m_167973_() { return new EntityModelSet(); }
}
