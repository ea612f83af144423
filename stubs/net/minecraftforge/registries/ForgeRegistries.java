// Stand-in for the host (Forge): the game's registries that the mod reads or fills.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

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

			public V getValue(ResourceLocation id) { return values.get(id); }

			public ResourceLocation getKey(V value) { return keys.get(value); }
		};
	}
}
