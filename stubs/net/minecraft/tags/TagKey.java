// Host stand-in: a tag's id.
package net.minecraft.tags;

import net.minecraft.resources.*;

public record TagKey<T>(ResourceLocation location) {
	public static <T> TagKey<T> of(String id) { return new TagKey<>(ResourceLocation.parse(id)); }
}
