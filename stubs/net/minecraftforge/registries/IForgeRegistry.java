// Stand-in for the host (Forge): a registry of game objects by id.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(ResourceLocation id, V value);

	V getValue(ResourceLocation id);

	ResourceLocation getKey(V value);
}
