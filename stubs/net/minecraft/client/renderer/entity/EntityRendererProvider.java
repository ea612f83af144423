// Host stand-in: makes an entity's renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	/**
	 * Holds only the render dispatcher, while the game's context also carries the entity models,
	 * item renderer and font.
	 */
	class Context {
		final EntityRenderDispatcher dispatcher;

		public Context(EntityRenderDispatcher dispatcher) { this.dispatcher = dispatcher; }
	}
}
