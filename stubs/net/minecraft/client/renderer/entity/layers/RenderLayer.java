// Host stand-in: one layer drawn over an entity.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
	/**
	 * The parent is dropped here, but the game's layer keeps it to reach the parent model.
	 */
	protected RenderLayer(RenderLayerParent<T, M> parent) {}

	public abstract void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbAmount, float partial, float age, float yaw, float pitch);
}
