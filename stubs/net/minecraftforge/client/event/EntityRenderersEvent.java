// Host stand-in: renderer events on the mod bus.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;

public abstract class EntityRenderersEvent extends Event {
	public static class AddLayers extends EntityRenderersEvent {
		public final Map<String, PlayerRenderer> skins = new HashMap<>();

		/**
		 * Builds its own default and slim renderers, whereas the game's event is handed the player
		 * renderers the game already made.
		 */
		public AddLayers(EntityRendererProvider.Context context) {
			skins.put("default", new PlayerRenderer(context, false));
			skins.put("slim", new PlayerRenderer(context, true));
		}

		public Set<String> getSkins() { return skins.keySet(); }

		@SuppressWarnings("unchecked")
		public <R extends LivingEntityRenderer<? extends Player, ? extends EntityModel<? extends Player>>> R getSkin(String skin) { return (R) skins.get(skin); }
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { renderers.put(type, provider); }

		public static EntityRendererProvider.Context context() { return new EntityRendererProvider.Context(new EntityRenderDispatcher()); }
	}
}
