// Host stand-in: model events on the mod bus.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public abstract class ModelEvent extends Event {
	public static class RegisterAdditional extends ModelEvent {
		public final Set<ResourceLocation> models = new HashSet<>();

		public void register(ResourceLocation model) { models.add(model); }
	}
}
