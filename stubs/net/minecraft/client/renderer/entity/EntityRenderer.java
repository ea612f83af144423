// Stand-in for the host (Minecraft): draws one kind of entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	/** entityRenderDispatcher */
	protected final EntityRenderDispatcher f_114476_;

	protected EntityRenderer(EntityRendererProvider.Context context) { f_114476_ = context.dispatcher; }

	/** getTextureLocation */
	public abstract ResourceLocation m_5478_(T entity);

	/** render */
	public void m_7392_(T entity, float yaw, float partial, PoseStack pose, MultiBufferSource buffers, int light) {}
}
