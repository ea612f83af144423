// Host stand-in: a registry of game objects by id.
package net.minecraftforge.registries;

import net.minecraft.resources.*;

public interface IForgeRegistry<V> {
	void register(ResourceLocation id, V value);

	V getValue(ResourceLocation id);

	ResourceLocation getKey(V value);
}
