// Host stand-in: draws a living entity by drawing each of its layers.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	public final List<RenderLayer<T, M>> layers = new ArrayList<>();

	protected LivingEntityRenderer(EntityRendererProvider.Context context) { super(context); }

	public boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }

	@Override
	public void m_7392_(T entity, float yaw, float partial, PoseStack pose, MultiBufferSource buffers, int light) {
		// Draws layers only, with limb motion and pitch fixed at 0, while the game also draws the
		// model.
		for (RenderLayer<T, M> layer : layers) layer.m_6494_(pose, buffers, light, entity, 0, 0, partial, entity.f_19797_ + partial, yaw, 0);
	}
}
