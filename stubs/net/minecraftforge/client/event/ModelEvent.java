// Stand-in for the host (Forge): model events on the mod bus.
package net.minecraftforge.client.event;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public abstract class ModelEvent extends Event {
	/** Models loaded beside those that blocks and items name. */
	public static class RegisterAdditional extends ModelEvent {
		public final Set<ResourceLocation> models = new HashSet<>();

		public void register(ResourceLocation model) { models.add(model); }
	}
}
