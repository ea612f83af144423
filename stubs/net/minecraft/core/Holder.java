// Host stand-in: a registry entry with its key and tags.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
	T get();

	boolean m_203656_(TagKey<T> tag);

	boolean m_203565_(ResourceKey<T> key);

	record Reference<T>(ResourceKey<T> key, T get, Set<TagKey<T>> tags) implements Holder<T> {
		public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
		public boolean m_203565_(ResourceKey<T> other) { return key.equals(other); }
	}
}
