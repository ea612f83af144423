// Host stand-in: a data registry; a missing id is read from data/<ns>/<registry>/<path>.json.
package net.minecraft.core;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new HashMap<>();
	private final Function<String, T> fromJson;

	public Registry(Function<String, T> fromJson) {
		this.fromJson = fromJson;
	}

	public void register(ResourceKey<T> key, T value, Set<? extends net.minecraft.tags.TagKey<T>> tags) {
		entries.put(key, new Holder.Reference<>(key, value, Set.copyOf(tags)));
	}

	/**
	 * The game throws for a key it lacks, but this loads and caches the JSON file instead, with no
	 * tags.
	 */
	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		return entries.computeIfAbsent(key, k -> {
			String file = "data/" + k.location().namespace() + "/" + k.registry().path() + "/" + k.location().path() + ".json";
			try (InputStream in = Registry.class.getClassLoader().getResourceAsStream(file)) {
				if (in == null) throw new IllegalStateException("Missing key in " + k.registry() + ": " + k.location());
				return new Holder.Reference<>(k, fromJson.apply(new String(in.readAllBytes(), StandardCharsets.UTF_8)), Set.of());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		});
	}
}
