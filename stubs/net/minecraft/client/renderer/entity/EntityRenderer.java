// Host stand-in: draws one kind of entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRenderDispatcher f_114476_;

	protected EntityRenderer(EntityRendererProvider.Context context) { f_114476_ = context.dispatcher; }

	public abstract ResourceLocation m_5478_(T entity);

	/**
	 * Draws nothing here, while the game draws the name tag.
	 */
	public void m_7392_(T entity, float yaw, float partial, PoseStack pose, MultiBufferSource buffers, int light) {}
}
