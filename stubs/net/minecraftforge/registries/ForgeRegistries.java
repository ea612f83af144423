// Host stand-in: the game's registries that the mod reads or fills.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = create();
	public static final IForgeRegistry<Block> BLOCKS = create();
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create();
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = create();

	private static <V> IForgeRegistry<V> create() {
		Map<ResourceLocation, V> values = new HashMap<>();
		Map<V, ResourceLocation> keys = new HashMap<>();
		return new IForgeRegistry<>() {
			public void register(ResourceLocation id, V value) {
				if (values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
				keys.put(value, id);
			}

			// An unknown id gives null here, whereas Forge's defaulted registries, such as items
			// and blocks, give their default entry.
			public V getValue(ResourceLocation id) { return values.get(id); }

			public ResourceLocation getKey(V value) { return keys.get(value); }
		};
	}
}
