// Stand-in for the host (Minecraft): a registry entry with its key and tags.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T get();

	/** is(TagKey) */
	boolean m_203656_(TagKey<T> tag);

	/** is(ResourceKey) */
	boolean m_203565_(ResourceKey<T> key);

	record Reference<T>(ResourceKey<T> key, T get, Set<TagKey<T>> tags) implements Holder<T> {
		public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
		public boolean m_203565_(ResourceKey<T> other) { return key.equals(other); }
	}
}
