// Stand-in for the host (Forge): renderer events on the mod bus.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	/** The player renderers by skin, to which layers are added. */
	public static class AddLayers extends EntityRenderersEvent {
		public final Map<String, PlayerRenderer> skins = new HashMap<>();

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
